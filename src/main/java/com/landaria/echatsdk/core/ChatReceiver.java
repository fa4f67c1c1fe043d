/*
 * Applies settings pushed by broadcast into the receiving process: it reads a key and an untyped
 * value from the CHAT_MESSAGE intent extras and hands the value to the matching setter in
 * EChatCustoms or UserInfoManager.
 */
package com.landaria.echatsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.utils.pub.EChatCustoms;
import com.landaria.echatsdk.utils.pub.UserInfoManager;

public class ChatReceiver extends BroadcastReceiver {
    public static final String TAG = "EChat_Core";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.landaria.echatsdk.action.CHAT_MESSAGE".equals(action)) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            String key = bundle.getString("extra_update_key");
            // Read untyped, so each branch below checks the runtime type before casting; a key
            // whose value has the wrong type is skipped silently.
            Object value = bundle.get("extra_update_value");
            if (DebugConfig.isDebugEnabled()) {
                Log.i(TAG, String.format("chat process Receive data update: %s - %s", key, value));
            }
            try {
                // Unknown keys and null values fall through every branch and change nothing.
                if ("kv_never_auto_boot_service".equals(key) && value != null
                && value instanceof Boolean) {
                    EChatCustoms.setNeverAutoBootService((Boolean) value);
                } else if ("kv_refresh_v2_user_info".equals(key)
                        && value instanceof UserInfo) {
                    UserInfoManager.getInstance().updateWaitUserInfo((UserInfo) value);
                } else if ("kv_clean_v2_user_info".equals(key)
                        && value instanceof Boolean) {
                    UserInfoManager.getInstance().updateClearFlags((Boolean) value);
                }
            } catch (Exception e) {
                // An Exception from any setter is logged here instead of escaping onReceive.
                LogUtils.eTag(TAG, "chat onReceive update value", e);
            }
        }
    }
}
