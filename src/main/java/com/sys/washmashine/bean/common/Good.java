/*
 * A read-only view of a shop good: no setter or constructor here sets the fields, so one built
 * with new holds null, 0 and 0.0. The stock count is kept as text, while the card and show counts
 * are ints.
 */
package com.sys.washmashine.bean.common;

/**
 * A shop good as the server sends it.
 */
public class Good {
    private String name;
    private String description;
    private double price;
    private String cover;
    private int sendCardNum;
    private int showNum;
    private String stockNum;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public String getCover() {
        return cover;
    }

    public int getSendCardNum() {
        return sendCardNum;
    }

    public int getShowNum() {
        return showNum;
    }

    public String getStockNum() {
        return stockNum;
    }
}
