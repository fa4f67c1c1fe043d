/*
 * A plain holder pairs a view with its ad type, and NativeExpressCustomAdapter builds one for each
 * self-rendered ad.
 */
package com.pribefen.android.model;

import android.view.View;

public class YFExpView implements ExpView {
    private final View view;
    private final int adType;

    public YFExpView(View view, int adType) {
        this.view = view;
        this.adType = adType;
    }

    @Override
    public View getView() { return view; }

    @Override
    public int getAdType() { return adType; }
}
