/*
 * Read-only holder of a menu row's title, which is null on an instance built with new.
 */
package com.sys.washmashine.bean.common;

/**
 * A menu row.
 */
public class Menu {
    private String title;

    public String getTitle() {
        return title;
    }
}
