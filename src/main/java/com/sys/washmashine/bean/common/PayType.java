/*
 * Describes a payment option by an int method, an optional name and a recommend flag; there are no
 * setters, so values stay as a constructor left them.
 */
package com.sys.washmashine.bean.common;

public class PayType {

    private int method;
    private boolean recommend;
    private String name;

    /**
     * Leaves name null and recommend false, so new PayType(3).getName() returns null.
     */
    public PayType(int method) {
        this.method = method;
        this.recommend = false;
    }

    /**
     * Sets name to an empty String, unlike the one-argument constructor.
     */
    public PayType(int method, boolean recommend) {
        this.method = method;
        this.name = "";
        this.recommend = recommend;
    }

    public PayType(int method, String name, boolean recommend) {
        this.method = method;
        this.name = name;
        this.recommend = recommend;
    }


    public int getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public boolean isRecommend() {
        return recommend;
    }


    /**
     * name is left out of this output.
     */
    @Override
    public String toString() {
        return "PayType{" +
                "method=" + method +
                ", recommend=" + recommend +
                '}';
    }
}
