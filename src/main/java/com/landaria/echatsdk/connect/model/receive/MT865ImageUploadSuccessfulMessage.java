/*
 * Payload reporting a finished image upload. It carries keys for the thumbnail, big and source
 * images, the file size of each, the file identity and name, the file source type, the source
 * width and height in pixels, and a client file id. Unset strings are null and unset numbers are
 * 0. fileSource is set to 0 explicitly. toString prints every field plus the inherited mt, mid,
 * mst, vcs, rph and tm.
 */
package com.landaria.echatsdk.connect.model.receive;

public class MT865ImageUploadSuccessfulMessage extends StaffChatMessage {

  /**
   * 图片缩略图key
   */
  private String smallImg;
  /**
   * 图片大图key
   */
  private String bigImg;
  /**
   * 图片原图key
   */
  private String sourceImg;
  /**
   * 大图文件大小
   */
  private long bigLenth;
  /**
   * 缩略图文件大小
   */
  private long smallLenth;
  /**
   * 原图文件大小
   */
  private long sourceLenth;
  /**
   * 图片唯一标识
   */
  private String fileIdentity;

  /**
   * 文件名称
   */
  private String fileName;

  /**
   * 文件来源类型
   */
  private int fileSource = 0;

  /**
   * 图片原始宽度（像素）
   */
  private int sourceWidth;

  /**
   * 图片原始高度（像素）
   */
  private int sourceHeight;

  /**
   * clientfileId
   */
  private String clientFileId;

  @Override
  public String toString() {
    // Lists every declared field in declaration order, then the inherited fields.
    return "MT865ImageUploadSuccessfulMessage{" + "smallImg='" + smallImg + '\'' + ", bigImg='"
        + bigImg + '\'' + ", sourceImg='" + sourceImg + '\'' + ", bigLenth=" + bigLenth
        + ", smallLenth=" + smallLenth + ", sourceLenth=" + sourceLenth + ", fileIdentity='"
        + fileIdentity + '\'' + ", fileName='" + fileName + '\'' + ", fileSource=" + fileSource
        + ", sourceWidth=" + sourceWidth + ", sourceHeight=" + sourceHeight + ", clientFileId='"
        + clientFileId + '\'' + ", mt='" + mt + '\'' + ", mid=" + mid + ", mst=" + mst + ", vcs="
        + vcs + ", rph=" + rph + ", tm=" + tm + '}';
  }

  public String getBigImg() {
    return bigImg;
  }

  /**
   * The three size fields are long, so they can hold values above int's 2,147,483,647 limit. Each
   * size goes with the image key of the same prefix, here bigImg.
   */
  public long getBigLenth() {
    return bigLenth;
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

  /**
   * Returns 0 until a value is set, because of the field's initializer.
   */
  public int getFileSource() {
    return fileSource;
  }

  public String getSmallImg() {
    return smallImg;
  }

  public long getSmallLenth() {
    return smallLenth;
  }

  /**
   * Height of the original image in pixels; together with getSourceWidth it gives the source
   * image's size.
   */
  public int getSourceHeight() {
    return sourceHeight;
  }

  public String getSourceImg() {
    return sourceImg;
  }

  /**
   * File size of the original image, which goes with the getSourceImg key.
   */
  public long getSourceLenth() {
    return sourceLenth;
  }

  public int getSourceWidth() {
    return sourceWidth;
  }

  public void setBigImg(String bigImg) {
    this.bigImg = bigImg;
  }

  public void setBigLenth(long bigLenth) {
    this.bigLenth = bigLenth;
  }

  public void setClientFileId(String clientFileId) {
    this.clientFileId = clientFileId;
  }

  public void setFileIdentity(String fileIdentity) {
    this.fileIdentity = fileIdentity;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setFileSource(int fileSource) {
    this.fileSource = fileSource;
  }

  public void setSmallImg(String smallImg) {
    this.smallImg = smallImg;
  }

  public void setSmallLenth(long smallLenth) {
    this.smallLenth = smallLenth;
  }

  public void setSourceHeight(int sourceHeight) {
    this.sourceHeight = sourceHeight;
  }

  public void setSourceImg(String sourceImg) {
    this.sourceImg = sourceImg;
  }

  /**
   * Takes a long, so sizes beyond int range are stored without truncation.
   */
  public void setSourceLenth(long sourceLenth) {
    this.sourceLenth = sourceLenth;
  }

  public void setSourceWidth(int sourceWidth) {
    this.sourceWidth = sourceWidth;
  }
}
