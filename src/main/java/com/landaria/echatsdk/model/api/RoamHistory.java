package com.landaria.echatsdk.model.api;

import java.util.List;

/**
 * One company's talk list from /chatapi/sdkgtl: entries "talkType_talkId_minMid_maxMid_datetime", newest first.
 */
public class RoamHistory {
    private long companyId;
    private List<String> history;

    public long getCompanyId() {
        return companyId;
    }

    public List<String> getHistory() {
        return history;
    }
}
