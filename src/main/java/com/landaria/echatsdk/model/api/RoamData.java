package com.landaria.echatsdk.model.api;

import java.util.List;
import java.util.Map;

/**
 * The full messages of one talk from /chatapi/sdkgtdl, with the talk before it.
 */
public class RoamData {
    private long companyId;
    private String talkType;
    private String talkId;
    private String previousTalk;
    private List<Map<String, Object>> message;

    public long getCompanyId() {
        return companyId;
    }

    public String getTalkType() {
        return talkType;
    }

    public String getTalkId() {
        return talkId;
    }

    public String getPreviousTalk() {
        return previousTalk;
    }

    public List<Map<String, Object>> getMessage() {
        return message;
    }
}
