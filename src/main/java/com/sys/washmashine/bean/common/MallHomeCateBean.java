/*
 * Holds one category record as a plain mutable bean: each value comes in through a setter and goes
 * out through the matching getter, with no checks, conversion or derived values. Every field
 * except id and isLabelSelect is kept as a String, so callers must parse a value before doing
 * arithmetic or numeric comparison with it.
 */
package com.sys.washmashine.bean.common;

public class MallHomeCateBean {
    private long id;
    private String isRecommend;
    private String name;
    private String parentId;
    private String picture;
    private String show;
    /**
     * Kept as a String, so ordering by it compares text: "10" sorts before "9" unless the values
     * are parsed first.
     */
    private String sort;
    private String createdAt;
    private String deletedAt;
    private String updatedAt;
    private String editorId;
    private String level;
    /**
     * Starts false and changes only through setLabelSelect.
     */
    private boolean isLabelSelect;


    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getEditorId() {
        return editorId;
    }

    public long getId() {
        return id;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPicture() {
        return picture;
    }

    public String getShow() {
        return show;
    }

    public String getSort() {
        return sort;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The pair isLabelSelect/setLabelSelect names the bean property labelSelect while the field is
     * isLabelSelect, so tools that read fields and tools that read accessors see different names.
     */
    public boolean isLabelSelect() {
        return isLabelSelect;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setEditorId(String editorId) {
        this.editorId = editorId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLabelSelect(boolean labelSelect) {
        isLabelSelect = labelSelect;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
