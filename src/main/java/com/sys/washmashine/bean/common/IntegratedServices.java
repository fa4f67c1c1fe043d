/*
 * Records where and when a service is offered: a service id, a scope type, a comma-joined list of
 * area ids, a status, and begin, end and creation times. All fields use wrapper types or strings,
 * so each one can be null until set. toString prints the fields with the strings quoted.
 */
package com.sys.washmashine.bean.common;

import java.io.Serializable;

public class IntegratedServices implements Serializable{
    private Long id;/*     主键*/
    /**
     * Kept as one joined string, so callers must split it on commas to get single ids; this class
     * never checks the list against type.
     */
    private String areaIds;/*  对应的小区，用逗号隔开*/
    private Short type;/*    1 全部小区  2 指定小区*/
    private Long serviceId;/*  服务id*/
    private String createTime;/*  创建时间*/
    /**
     * A Boolean wrapper, so unboxing it in an if or into a boolean variable throws
     * NullPointerException when it was never set.
     */
    private Boolean status;/*    状态*/
    private String begTime;/*    起始时间*/
    private String endTime;/*    结束时间*/

    public String getAreaIds() {
        return areaIds;
    }

    public String getBegTime() {
        return begTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public Boolean getStatus() {
        return status;
    }

    public Short getType() {
        return type;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }

    public void setBegTime(String begTime) {
        this.begTime = begTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setType(Short type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "IntegratedServices{" +
                "id=" + id +
                ", areaIds='" + areaIds + '\'' +
                ", type=" + type +
                ", serviceId=" + serviceId +
                ", createTime='" + createTime + '\'' +
                ", status=" + status +
                ", begTime='" + begTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
