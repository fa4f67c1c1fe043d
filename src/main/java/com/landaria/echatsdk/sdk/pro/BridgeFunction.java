package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;

/**
 * A function the chat page calls through the JS bridge (EchatJsBridge.callEchatNative).
 */
public interface BridgeFunction {
    Activity getActivity();

    /** Handles the page's call with its value (JSON text); a non-null result goes straight back. */
    String handle(String value);

    /** The function's kind (a BaseBridgeFunction flag, 0 when none). */
    int getType();

    void callEChatJs(String functionName, Object value);

    void callJSFunction(String functionName, Object value);

    void callJSFunction(String function);

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
