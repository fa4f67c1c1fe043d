/*
 * Declares the chat presenter's actions: status reset, connection checks, websocket status
 * handling and calls into the page's JavaScript, each call in a raw-JSON and a name-plus-object
 * form.
 */
package com.landaria.echatsdk.ui.chat;

/**
 * What the chat screen asks of its presenter.
 */
public interface ChatContract {
    interface ChatActions {
        void shopActionClick();

        void resetStatus();

        void initOrCheckConnection(boolean immediately);

        void handleWebsocketStatus(int status);

        void callEChatjs(String json);

        void callEChatjs(String functionName, Object obj);

        void callJSFunction(String json);

        void callJSFunction(String functionName, Object obj);
    }
}
