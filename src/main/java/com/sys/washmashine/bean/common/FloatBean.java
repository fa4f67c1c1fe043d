/*
 * Describes one floating item for an area: an image URL, an active window given by begin and end
 * times, a status, a deletion marker, a creation time, a numeric id and a numeric type.
 */
package com.sys.washmashine.bean.common;

public class FloatBean {
    private String areaCode;

    /**
     * Times are kept as raw strings; no parsing happens here, and nothing checks that begTime
     * comes before endTime.
     */
    private String begTime;

    private String createTime;

    private String deleteIf;

    private String endTime;

    /**
     * id and type are primitive ints, so an absent value reads as 0 rather than null, and callers
     * cannot tell zero from missing.
     */
    private int id;

    private String imgUrl;

    private String status;

    private int type;

    public String getAreaCode() {
        return areaCode;
    }

    public String getBegTime() {
        return begTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteIf() {
        return deleteIf;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBegTime(String begTime) {
        this.begTime = begTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteIf(String deleteIf) {
        this.deleteIf = deleteIf;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

}
