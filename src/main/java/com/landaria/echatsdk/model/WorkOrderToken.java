package com.landaria.echatsdk.model;

/**
 * The work-order upload token and nonce the page hands to the media upload.
 */
public class WorkOrderToken {
    public final String token;
    public final String nonce;

    public WorkOrderToken(String token, String nonce) {
        this.token = token;
        this.nonce = nonce;
    }
}
