/*
 * Bridge handler for checkWebsocketStatus that reads the connection status from the shared
 * ChatConnectFacade, wraps it under the key "type", and sends it to the page's websocketStatus
 * function, returning null itself.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;

import com.landaria.echatsdk.agentweb.AgentWeb;

import org.json.JSONException;
import org.json.JSONObject;

public class WebsocketStatusHandler extends BaseBridgeFunction {

    public static final String FUNCTION_NAME = "checkWebsocketStatus";

    public WebsocketStatusHandler(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public String handle(String arg) {
        int type = ChatConnectFacade.SingletonHolder.get().getStatus();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("type", type);
        } catch (JSONException e) {
            //ignore
        }
        // The reply is sent even if putOpt failed, in which case the object has no type key.
        callEChatJs("websocketStatus", jsonObject);
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }

}
