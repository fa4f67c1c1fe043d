package com.landaria.echatsdk.connect.model.receive;

import com.landaria.echatsdk.connect.model.BaseMessage;

/**
 * A message pushed by the server: code mt, message id mid, its status mst, the visitor/chat
 * sequence fields vcs and rph, and the dedupe number bin.
 */
public class ReceiveMessage extends BaseMessage {
    public String mt;
    public Long mid;
    public Integer mst;
    public Integer vcs;
    public Integer rph;
    public int bin;
    public Long companyId;

    public String getMt() {
        return mt;
    }

    public Long getMid() {
        return mid;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public int getBin() {
        return bin;
    }
}
