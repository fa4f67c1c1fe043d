/*
 * Holds one shop banner entry: an image string and a nullable Long goodId that names a good.
 */
package com.sys.washmashine.bean.common;

public class ShopBannerBean {
    private String image;

    private Long goodId;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Long getGoodId() {
        return goodId;
    }

    public void setGoodId(Long goodId) {
        this.goodId = goodId;
    }
}
