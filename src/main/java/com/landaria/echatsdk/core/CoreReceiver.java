/*
 * Handles two broadcasts: CORE_MESSAGE carries a key and untyped value that update the platform
 * company id or company type on the EChatCore singleton, and LOG_MESSAGE carries a level and text
 * that are written to the Android log under this receiver's tag.
 */
package com.landaria.echatsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;

public class CoreReceiver extends BroadcastReceiver {
    public static final String TAG = "EChat_Core";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.landaria.echatsdk.action.CORE_MESSAGE".equals(action)) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            String key = bundle.getString("extra_update_key");
            Object value = bundle.get("extra_update_value");
            if (DebugConfig.isDebugEnabled()) {
                Log.i(TAG, String.format("Receive data update: %s - %s", key, value));
            }
            try {
                // The value must be a boxed Long for the platform id and an Integer for company
                // type; any other type or key is ignored.
                if ("kv_platform_id".equals(key) && value != null
                && value instanceof Long) {
                    EChatCore.getInstance().setPlatformCompanyId((Long) value);
                } else if ("kv_company_type".equals(key) && value != null
                        && value instanceof Integer) {
                    EChatCore.getInstance().setCompanyType(((Integer) value).intValue());
                }
            } catch (Exception e) {
                LogUtils.eTag(TAG, "Core onReceive update value", e);
            }
        } else if ("com.landaria.echatsdk.action.LOG_MESSAGE".equals(action)) {
            // Falls back to Log.INFO when the intent has no level extra.
            int level = intent.getIntExtra("extra_log_type", Log.INFO);
            String content = intent.getStringExtra("extra_log_content");
            // Null or empty text is dropped so no blank log line is written.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            Log.println(level, TAG, content);
        }
    }
}
