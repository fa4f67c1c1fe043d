package com.sys.washmashine.bean.common;

/**
 * One entry of a goods list: the good itself, or its name, description and cover for an order line.
 */
public class Goods {
    private Good good;
    private String name;
    private String description;
    private String cover;

    public Good getGood() {
        return good;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }
}
