/*
 * Base model for a media message made on the device and kept until it is uploaded. It holds the
 * local file and name, the visitor and company it belongs to, a message type, a send state and two
 * flags. Subclasses add media-specific fields, and the whole object is written to and read from
 * JSON through BaseModel.
 */
package com.landaria.echatsdk.model.local;

import com.landaria.echatsdk.model.BaseModel;

import java.util.UUID;

/**
 * A media message made on this device, waiting for its upload: the local file, who it belongs to,
 * and its send state. clientFileId ties the upload to the stored message.
 */
public class LocalMsg extends BaseModel {
    /**
     * Each new instance gets a fresh random UUID; the setter can replace it, for example with the
     * id of a message that is already stored.
     */
    private String clientFileId = UUID.randomUUID().toString();
    private String localFile;
    private String fileName;
    private String visitorId;
    /**
     * Boxed, so it reads null until set, even though the setter takes a plain int.
     */
    private Integer companyId;
    private int msgType;
    private int sendStatus;
    private boolean order;
    private boolean otherProcess;

    public String getClientFileId() {
        return clientFileId;
    }

    public void setClientFileId(String clientFileId) {
        this.clientFileId = clientFileId;
    }

    public String getLocalFile() {
        return localFile;
    }

    public void setLocalFile(String localFile) {
        this.localFile = localFile;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public boolean isOtherProcess() {
        return otherProcess;
    }

    public void setOtherProcess(boolean otherProcess) {
        this.otherProcess = otherProcess;
    }
}
