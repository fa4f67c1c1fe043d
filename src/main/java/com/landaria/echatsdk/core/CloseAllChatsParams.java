/*
 * Builds the form fields for the close-all-chats request. appId, appSecret and the resolved
 * metaData are always put; encryptVId and a fixed from value are added only when the core has a
 * non-empty encrypted visitor id.
 */
package com.landaria.echatsdk.core;

import android.text.TextUtils;

import java.util.HashMap;

class CloseAllChatsParams extends HashMap<String, String> {
    public final CloseAllChatsTask task;
    public final String finalMetaData;

    public CloseAllChatsParams(CloseAllChatsTask task, String finalMetaData) {
        this.task = task;
        this.finalMetaData = finalMetaData;

        put("appId", EChatCore.appIdOf(task.core));
        put("appSecret", task.core.getAppSecret());
        put("metaData", finalMetaData);
        if (!TextUtils.isEmpty(task.core.getEncryptVId())) {
            put("encryptVId", task.core.getEncryptVId());
            put("from", "3");
        }
    }
}
