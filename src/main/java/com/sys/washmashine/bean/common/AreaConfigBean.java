/*
 * Holds two boolean feature switches for an area, read through get-prefixed getters rather than
 * is-prefixed ones.
 */
package com.sys.washmashine.bean.common;

public class AreaConfigBean {
    private  boolean openHotel;
    private  boolean openClothingcare;

    /**
     * Only openClothingcare is taken here, so openHotel stays false until setOpenHotel is called.
     */
    public AreaConfigBean(boolean openClothingcare) {
        this.openClothingcare = openClothingcare;
    }

    public boolean getOpenClothingcare() {
        return openClothingcare;
    }

    public boolean getOpenHotel() {
        return openHotel;
    }

    public void setOpenClothingcare(boolean openClothingcare) {
        this.openClothingcare = openClothingcare;
    }

    public void setOpenHotel(boolean openHotel) {
        this.openHotel = openHotel;
    }
}
