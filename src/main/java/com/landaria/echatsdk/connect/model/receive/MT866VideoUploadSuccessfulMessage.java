/*
 * Plain data holder for one received staff chat message that describes an uploaded file: its
 * thumbnail and file URLs, identity, name, size, source, type, duration, send status and the
 * client-side file id. Each field has a plain getter and setter with no checks, and toString
 * prints these together with the fields inherited from StaffChatMessage.
 */
package com.landaria.echatsdk.connect.model.receive;

public class MT866VideoUploadSuccessfulMessage extends StaffChatMessage {
    private String videoThumbUrl;
    private String fileIdentity;
    private String fileName;
    private String fileUrl;
    /**
     * Explicit start value of zero, the same as the int default, so a message built without
     * setFileSource reports source 0.
     */
    private int fileSource = 0;
    /**
     * Held as an int, so the largest size it can carry is 2,147,483,647.
     */
    private int fileSize;
    private int voiceDuration;
    private int sendStatus;
    private int fileType;
    private String clientFileId;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not; a null string prints as
        // 'null' inside the quotes, and the inherited mt through tm fields are read straight from
        // the parent.
        return "MT866VideoUploadSuccessfulMessage{" +
                "videoThumbUrl='" + videoThumbUrl + '\'' +
                ", fileIdentity='" + fileIdentity + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", fileSource=" + fileSource +
                ", fileSize=" + fileSize +
                ", voiceDuration=" + voiceDuration +
                ", sendStatus=" + sendStatus +
                ", fileType=" + fileType +
                ", clientFileId='" + clientFileId + '\'' +
                ", mt='" + mt + '\'' +
                ", mid=" + mid +
                ", mst=" + mst +
                ", vcs=" + vcs +
                ", rph=" + rph +
                ", tm=" + tm +
                '}';
    }

    public String getClientFileId() {
        return clientFileId;
    }

    public String getFileIdentity() {
        return fileIdentity;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getFileSource() {
        return fileSource;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public String getVideoThumbUrl() {
        return videoThumbUrl;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    /**
     * Setters store the value as given, with no null, range or cross-field checks.
     */
    public void setClientFileId(String clientFileId) {
        this.clientFileId = clientFileId;
    }

    public void setFileIdentity(String fileIdentity) {
        this.fileIdentity = fileIdentity;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileSource(int fileSource) {
        this.fileSource = fileSource;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setVideoThumbUrl(String videoThumbUrl) {
        this.videoThumbUrl = videoThumbUrl;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }
}
