/*
 * Extends the browser bridge with the chat page's functions: six more registered handlers, plus
 * two names handled directly in dispatch before the table is consulted. Because dispatch checks
 * sendMessage and exitDialog first, a function registered under either name would never run. Every
 * other name falls through to the base dispatch.
 */
package com.landaria.echatsdk.ui.common;

import androidx.fragment.app.FragmentActivity;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.sdk.pro.ChatConnectFacade;
import com.landaria.echatsdk.sdk.pro.ChatHistoryForwardHandler;
import com.landaria.echatsdk.sdk.pro.ExitDialog;
import com.landaria.echatsdk.sdk.pro.FileResendBridge;
import com.landaria.echatsdk.sdk.pro.SetChatStatusHandler;
import com.landaria.echatsdk.sdk.pro.SyncMessageHandler;
import com.landaria.echatsdk.sdk.pro.VoiceBridge;
import com.landaria.echatsdk.sdk.pro.WebsocketStatusHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * window.EchatJsBridge of the chat page: the browser's functions plus history, resend, chat
 * status, sync, voice and websocket status; "sendMessage" publishes the page's message on the
 * chat connection (its ack reaches the page as ackChangeStatus), "exitDialog" asks to leave.
 */
public class ChatJavaScriptBridge extends NoChatJavaScriptBridge {
    public static final String SEND_MESSAGE = "sendMessage";
    public static final String EXIT_DIALOG = "exitDialog";

    public ChatJavaScriptBridge(FragmentActivity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
        // These run after the base constructor, so a name reused here replaces the base function
        // of that name.
        register(ChatHistoryForwardHandler.GET_CHAT_MESSAGE, new ChatHistoryForwardHandler(activity, agentWeb));
        register(FileResendBridge.FUNCTION_NAME, new FileResendBridge(activity, agentWeb));
        register(SetChatStatusHandler.FUNCTION_NAME, new SetChatStatusHandler(activity, agentWeb));
        register(SyncMessageHandler.SYNC_MESSAGE_FUNCTION, new SyncMessageHandler(activity, agentWeb));
        register(VoiceBridge.FUNCTION_NAME, new VoiceBridge(activity, agentWeb));
        register(WebsocketStatusHandler.FUNCTION_NAME, new WebsocketStatusHandler(activity, agentWeb));
    }

    @Override
    protected String dispatch(String name, String value) {
        if (SEND_MESSAGE.equals(name)) {
            // The value is parsed as a String-to-Object map. A null value, or one that parses to
            // null, sends nothing, and the page gets no direct answer either way.
            Map<String, Object> message = value == null ? null
                    : GsonUtils.<Map<String, Object>>fromJson(value, GsonUtils.getMapType(String.class, Object.class));
            if (message != null) {
                ChatConnectFacade.SingletonHolder.get().sendMessage(message, null);
            }
            return null;
        }
        if (EXIT_DIALOG.equals(name)) {
            final String title;
            final String text;
            try {
                // A missing value counts as an empty object, and a missing title or message
                // becomes an empty string through optString. Malformed JSON shows no dialog.
                JSONObject v = new JSONObject(value == null ? "{}" : value);
                title = v.optString("title");
                text = v.optString("message");
            } catch (JSONException e) {
                return null;
            }
            // JavascriptInterface calls arrive off the UI thread, so the dialog is posted to it.
            // Title and text are final locals captured by the anonymous ExitDialog.
            ThreadUtils.runOnUiThread(() -> new ExitDialog() {
                @Override
                public String getTitle() {
                    return title;
                }

                @Override
                public String getMessage() {
                    return text;
                }
            }.show(activity));
            return null;
        }
        return super.dispatch(name, value);
    }
}
