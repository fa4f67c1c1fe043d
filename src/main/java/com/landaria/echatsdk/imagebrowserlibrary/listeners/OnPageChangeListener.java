package com.landaria.echatsdk.imagebrowserlibrary.listeners;

/** The image shown changed. */
public interface OnPageChangeListener {
    void onPageSelected(int position);
}
