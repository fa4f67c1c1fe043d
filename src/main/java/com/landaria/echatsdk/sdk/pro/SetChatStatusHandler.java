/*
 * Bridge handler for setChatStatus. It reads visitorId, companyId and chatStatus from the JSON
 * argument and writes the chat status to the chat repository on an IO thread, always returning
 * null to the page. When an active account is set, the request is dropped unless visitorId is
 * non-empty, equals the local one, and companyId is non-zero. With no active account, these checks
 * are skipped.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.text.TextUtils;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;

import org.json.JSONObject;

//设置聊天状态
public class SetChatStatusHandler extends BaseBridgeFunction {

    public static final String FUNCTION_NAME = "setChatStatus";

    @Override
    public String handle(String arg) {
        if (DebugConfig.isBridgeLogEnabled()) {
            LogUtils.iTag("EChat_Bridge", MessageFormatter.concat("[DEBUG] SetChatStatus: ", arg));
        }
        // An empty argument is ignored before any parsing.
        if (TextUtils.isEmpty(arg)) return null;
        JSONObject jsonObject = JsonUtils.fromJson(arg);
        String visitorId = jsonObject.optString("visitorId");
        // optString and optLong give an empty string and 0 for missing keys, which the check below
        // rejects when an account is active.
        long companyId = jsonObject.optLong("companyId");
        if (!TextUtils.isEmpty(EChatCore.getInstance().getActiveAccount())) {
            if (TextUtils.isEmpty(visitorId) || !visitorId.equals(EChatCore.getInstance().getVisitorId())
                    || companyId == 0) {
                if (DebugConfig.bridgeDebug) {
                    LogUtils.iTag("EChat_Bridge", String.format("[DEBUG] SetChatStatus 拒绝处理 visitorId: " +
                                    "%s, local: %s, companyId: %d", visitorId, EChatCore.getInstance().getVisitorId(),
                            companyId));
                }
                return null;
            }
        }
        // A missing chatStatus defaults to 0 and is still written.
        final int chatStatus = jsonObject.optInt("chatStatus");
        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                EChatCore.getInstance().getChatRepository().updateChatStatus(visitorId, companyId, chatStatus);
                return "ok";
            }

            @Override
            public void onSuccess(String result) {
                if (DebugConfig.isBridgeLogEnabled()) {
                    LogUtils.iTag("EChat_Bridge", MessageFormatter.concat("[DEBUG] SetChatStatus: result -> ",
                            result));
                }
            }

            // Cancellation is ignored; only failures are logged.
            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_Bridge", "SetChatStatus error", t);
            }
        });
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }

    public SetChatStatusHandler(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }
}
