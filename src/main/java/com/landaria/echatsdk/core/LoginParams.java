/*
 * Builds the login form fields: appId and appSecret, one identity field, and pushInfo.
 */
package com.landaria.echatsdk.core;

import android.text.TextUtils;

import java.util.HashMap;

class LoginParams extends HashMap<String, String> {
    public final LoginTask task;
    public final String metaData;

    public LoginParams(LoginTask task, String metaData) {
        this.task = task;
        this.metaData = metaData;
        put("appId", EChatCore.appIdOf(task.core));
        put("appSecret", task.core.getAppSecret());
        // Non-empty metaData wins; encryptVId plus from is sent only when metaData is empty, and
        // neither is sent when both are empty.
        if (!TextUtils.isEmpty(metaData)) {
            put("metaData", metaData);
        } else if (!TextUtils.isEmpty(task.core.getEncryptVId())) {
            put("encryptVId", task.core.getEncryptVId());
            put("from", "3");
        }
        // A null push info is sent as "", so the pushInfo key is always present.
        if (TextUtils.isEmpty(task.pushInfo)) {
            put("pushInfo", "");
        } else {
            put("pushInfo", task.pushInfo);
        }
    }
}
