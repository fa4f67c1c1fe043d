/*
 * Bridge handler for checkNetworkStatus that answers the web page asynchronously: handle returns
 * null, and each result is sent later to the page's networkStatus function on the UI thread. With
 * no connection it replies 0 at once; otherwise it starts a 204 check or a ping, depending on the
 * arguments. 204 results arrive through a callback registered with the shared Network204CheckUtils
 * in the constructor and removed in onDestroy.
 */
package com.landaria.echatsdk.sdk.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.Network204CheckUtils;
import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.core.utils.RegexUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkStatusHandler extends BaseBridgeFunction {

    public static final String FUNCTION_NAME = "checkNetworkStatus";

    public NetworkStatusHandler(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
        // Field initializers run before this constructor body, so statusCallback is already set
        // when it is registered.
        Network204CheckUtils.getInstance().registerCallback(statusCallback);
    }

    public Network204CheckUtils.OnNetworkCallback statusCallback = new Network204CheckUtils.OnNetworkCallback() {

        @Override
        public void status(int status) {
            sendNetworkStatus(status);
        }
    };

    /**
     * Maps the checker's status to the isConnected value sent to the page: 1 becomes 0, 2 becomes
     * 1, and any other status becomes 2.
     */
    public final void sendNetworkStatus(int status) {
        JSONObject jsonObject = new JSONObject();
        int type = 2;
        if (status == 1) {
            type = 0;
        } else if (status == 2) {
            type = 1;
        }
        try {
            jsonObject.putOpt("isConnected", type);
            callNetworkStatusJs(jsonObject);
        } catch (JSONException e){}
    }

    @Override
    @SuppressLint("MissingPermission")
    public String handle(String arg) {
        JSONObject params;
        if (TextUtils.isEmpty(arg)) {
            params = new JSONObject();
        } else {
            params = JsonUtils.fromJson(arg);
        }
        // Missing keys give null, so absent keys and an empty arg string take the same path.
        String pingIp = params.optString("pingIp", null);
        String checkURL = params.optString("url", null);
        final JSONObject result = new JSONObject();
        try {
            if (NetworkUtils.isConnected()) {
                // Neither key starts a 204 check whose result comes back through statusCallback. A
                // url, with or without pingIp, starts a 204 check against that url. A pingIp alone
                // starts a ping, or replies with error 1 if it is not an IP address.
                if (TextUtils.isEmpty(pingIp) && TextUtils.isEmpty(checkURL)) {
                    Network204CheckUtils.getInstance().checkAysn();
                } else if (TextUtils.isEmpty(checkURL)) {
                    if (RegexUtils.isIP(pingIp)) {
                        NetworkUtils.isAvailableByPingAsync(pingIp, new Utils.Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isConnected) {
                                try {
                                    // The ping path reports 2 when the address answers and 1 when
                                    // it does not.
                                    if (isConnected) {
                                        result.putOpt("isConnected", 2);
                                    } else {
                                        result.putOpt("isConnected", 1);
                                    }
                                    callNetworkStatusJs(result);
                                } catch (JSONException e) {
                                }
                            }
                        });
                    } else {
                        result.putOpt("error", 1);
                        callNetworkStatusJs(result);
                    }
                } else {
                    Network204CheckUtils.getInstance().isAvailableBy204(checkURL);
                }
            } else {
                result.putOpt("isConnected", 0);
                callNetworkStatusJs(result);
            }
        } catch (JSONException e){}
        return null;
    }

    public final void callNetworkStatusJs(final JSONObject result) {
        // Always posts to the UI thread, whatever thread the result was produced on.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callEChatJs("networkStatus", result);
            }
        });
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Unregisters the same callback object that the constructor registered.
        Network204CheckUtils.getInstance().unregisterCallback(this.statusCallback);
    }
}
