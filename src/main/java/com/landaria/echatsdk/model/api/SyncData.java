/*
 * Gson model for one company's unread messages: the company id, its talk id, and the messages as
 * raw key-value maps. It has getters only, so its values come from parsing.
 */
package com.landaria.echatsdk.model.api;

import java.util.List;
import java.util.Map;

/**
 * One company's unread messages from /chatapi/sdkgccd.
 */
public class SyncData {
    private long companyId;
    private String talkId;
    private List<Map<String, Object>> message;

    public long getCompanyId() {
        return companyId;
    }

    public String getTalkId() {
        return talkId;
    }

    public List<Map<String, Object>> getMessage() {
        return message;
    }
}
