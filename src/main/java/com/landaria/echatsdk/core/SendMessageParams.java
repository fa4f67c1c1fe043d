/*
 * Builds the form fields for sending a message. The company, identity and credentials are chosen
 * as for visitor events, and the message content is added on top.
 */
package com.landaria.echatsdk.core;

import android.text.TextUtils;

import com.landaria.echatsdk.core.utils.EChatCoreUtils;

import java.net.URLEncoder;
import java.util.HashMap;

class SendMessageParams extends HashMap<String, String> {
    public final SendMessageTask task;
    public final String metaData;

    public SendMessageParams(SendMessageTask task, String metaData) {
        this.task = task;
        this.metaData = metaData;
        // A given companyId is signed with the SHA-1 helper over the sign key, sign secret and id.
        // A null one falls back to the core's company id without a signature.
        if (task.companyId != null) {
            put("companyId", task.companyId.toString());
            put("platformSign", EChatCoreUtils.getSHA1(EChatCore.signKeyOf(task.core),
                    EChatCore.signSecretOf(task.core), task.companyId.toString()));
        } else {
            put("companyId", EChatCore.companyIdOf(task.core).toString());
        }
        put("appId", task.core.getAppId());
        put("appSecret", task.core.getAppSecret());
        // Identity values are URL-encoded; the content added below is put as given.
        if (!TextUtils.isEmpty(metaData)) {
            put("metaData", URLEncoder.encode(metaData));
        } else {
            put("encryptVId", URLEncoder.encode(task.core.getEncryptVId()));
            put("from", "3");
        }
        put("content", task.content);
    }
}
