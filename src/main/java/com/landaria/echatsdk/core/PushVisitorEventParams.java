/*
 * Builds the query fields for the visitor-event request.
 */
package com.landaria.echatsdk.core;

import android.text.TextUtils;

import com.landaria.echatsdk.core.utils.EChatCoreUtils;

import java.net.URLEncoder;
import java.util.HashMap;

class PushVisitorEventParams extends HashMap<String, String> {
    public final PushVisitorEventTask task;
    public final String metaData;

    public PushVisitorEventParams(PushVisitorEventTask task, String metaData) {
        this.task = task;
        this.metaData = metaData;

        // An explicit companyId is sent with a platformSign, the SHA-1 helper applied to the
        // core's sign key, sign secret and that id. When companyId is null, the core's own company
        // id is sent with no signature.
        if (task.companyId != null) {
            put("companyId", task.companyId.toString());
            put("platformSign", EChatCoreUtils.getSHA1(EChatCore.signKeyOf(task.core),
                    EChatCore.signSecretOf(task.core), task.companyId.toString()));
        } else {
            put("companyId", EChatCore.companyIdOf(task.core).toString());
        }
        put("appId", task.core.getAppId());
        put("appSecret", task.core.getAppSecret());
        // Both identity values are URL-encoded here, while appId and appSecret are put as they
        // are.
        if (!TextUtils.isEmpty(metaData)) {
            put("metaData", URLEncoder.encode(metaData));
        } else {
            put("encryptVId", URLEncoder.encode(task.core.getEncryptVId()));
            put("from", "3");
        }

    }
}
