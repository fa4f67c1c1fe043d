/*
 * Holds one entry made of a title, an image value of generic type T, a link, a code and an integer
 * type, set through the full constructor or the setters. T lets the image be given in whatever
 * form the caller uses, such as a URL string or a resource id. toString prints every field in
 * quotes for logging.
 */
package com.sys.washmashine.bean.event;

public class Privilege<T> {
    private String title;//标题
    private T picUrl;//图片
    private String jumpUrl;//URL
    private String code;
    private int type;

    /**
     * The empty constructor leaves title, picUrl, jumpUrl and code null and type 0, so these must
     * be filled through the setters.
     */
    public Privilege() {
    }

    public Privilege(String title, T picUrl, String jumpUrl, String code, int type) {
        this.title = title;
        this.picUrl = picUrl;
        this.jumpUrl = jumpUrl;
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public T getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPicUrl(T picUrl) {
        this.picUrl = picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Privilege{" +
                "title='" + title + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", code='" + code + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
