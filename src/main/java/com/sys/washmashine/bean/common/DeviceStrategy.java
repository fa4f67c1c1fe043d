/*
 * Groups three pricing strategy lists: by count, by cash and by discounted cash. Each entry is a
 * map of string keys to string values, and this class never reads those keys.
 */
package com.sys.washmashine.bean.common;

import java.util.List;
import java.util.Map;

public class DeviceStrategy {
    private List<Map<String, String>> discountCashStrategy;
    private List<Map<String,String>> cashStrategy;
    private List<Map<String,String>> numStrategy;


    /**
     * Parameters run num, cash, discount, the reverse of the field declarations, so callers
     * passing arguments by position must follow this order and not the fields' order.
     */
    public DeviceStrategy(List<Map<String, String>> numStrategy, List<Map<String, String>> cashStrategy, List<Map<String, String>> discountCashStrategy) {
        this.cashStrategy = cashStrategy;
        this.numStrategy = numStrategy;
        this.discountCashStrategy = discountCashStrategy;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean's strategy too.
     */
    public List<Map<String, String>> getCashStrategy() {
        return cashStrategy;
    }

    public List<Map<String, String>> getDiscountCashStrategy() {
        return discountCashStrategy;
    }

    public List<Map<String, String>> getNumStrategy() {
        return numStrategy;
    }

    public void setCashStrategy(List<Map<String, String>> cashStrategy) {
        this.cashStrategy = cashStrategy;
    }

    public void setDiscountCashStrategy(List<Map<String, String>> discountCashStrategy) {
        this.discountCashStrategy = discountCashStrategy;
    }

    public void setNumStrategy(List<Map<String, String>> numStrategy) {
        this.numStrategy = numStrategy;
    }

    @Override
    public String toString() {
        return "DeviceStrategy{" +
                "discountCashStrategy=" + discountCashStrategy +
                ", cashStrategy=" + cashStrategy +
                ", numStrategy=" + numStrategy +
                '}';
    }
}
