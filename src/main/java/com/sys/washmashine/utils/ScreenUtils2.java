package com.sys.washmashine.utils;

import android.content.Context;

/** Screen measures for laying out grids. */
public class ScreenUtils2 {
    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
