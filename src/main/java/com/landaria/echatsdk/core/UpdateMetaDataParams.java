/*
 * Builds the form fields for the metadata update from the core's company id, appId, appSecret and
 * the task's metadata.
 */
package com.landaria.echatsdk.core;

import java.net.URLEncoder;
import java.util.HashMap;

class UpdateMetaDataParams extends HashMap<String, String> {
    public final UpdateMetaDataTask task;

    public UpdateMetaDataParams(UpdateMetaDataTask task) {
        this.task = task;
        // String.valueOf turns a null company id into the text "null" instead of throwing.
        put("companyId", String.valueOf(EChatCore.companyIdOf(task.core)));
        put("appId", EChatCore.appIdOf(task.core));
        put("appSecret", task.core.getAppSecret());
        // The metadata is URL-encoded before being sent.
        put("metaData", URLEncoder.encode(task.metaData));
    }
}
