/*
 * Holds the server's handshake answer behind read-only getters; nothing in this class assigns the
 * fields, so each getter returns whatever the object was filled with, or the field's default.
 */
package com.landaria.echatsdk.connect.model.receive;

/**
 * The server's answer to the handshake (mt 600): the visitor's identity, the company, the API
 * host, upload limits, VIP and roam flags, and the chat page's version.
 */
public class HandshakenMessage extends ReceiveMessage {
    private String visitorId;
    private String encryptVID;
    private Long platformId;
    private Long companyVersionType;
    private String apiServerDomain;
    /**
     * Null until filled; unboxing getUploadFileSize() into a long throws when the value is
     * missing.
     */
    private Long uploadFileSize;
    private String uploadFileType;
    /**
     * The int fields visitorType, roam, sdkHtmlForceUpdate and dsVersion read 0 when never
     * assigned, so an absent value cannot be told from an explicit 0; the Long fields stay null
     * instead, and callers must check them before unboxing.
     */
    private int visitorType;
    private int roam;
    private Long sdkHtmlUpdateInterval;
    private int sdkHtmlForceUpdate;
    private String sdkHtmlVersion;
    private int dsVersion;

    public String getVisitorId() {
        return visitorId;
    }

    public String getEncryptVID() {
        return encryptVID;
    }

    public Long getPlatformId() {
        return platformId;
    }

    public Long getCompanyVersionType() {
        return companyVersionType;
    }

    public String getApiServerDomain() {
        return apiServerDomain;
    }

    public Long getUploadFileSize() {
        return uploadFileSize;
    }

    public String getUploadFileType() {
        return uploadFileType;
    }

    public int getVisitorType() {
        return visitorType;
    }

    public int getRoam() {
        return roam;
    }

    public Long getSdkHtmlUpdateInterval() {
        return sdkHtmlUpdateInterval;
    }

    public int getSdkHtmlForceUpdate() {
        return sdkHtmlForceUpdate;
    }

    public String getSdkHtmlVersion() {
        return sdkHtmlVersion;
    }

    public int getDsVersion() {
        return dsVersion;
    }
}
