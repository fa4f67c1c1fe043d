/*
 * Passes the title on to CommonActivityTitleView. When the activity is an AppCompatActivity that
 * has a support action bar, it also turns on the action bar's up arrow; any other activity is left
 * as it is.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;

import com.landaria.echatsdk.core.activity.CommonActivityTitleView;

/**
 * The title of the SDK's browser and chat screens, with the back arrow in the action bar.
 */
public class BrowserTitleView extends CommonActivityTitleView {
    /**
     * Only stored here and read back through isSupportScroll; nothing in this class acts on it.
     */
    private final boolean supportScroll;

    public BrowserTitleView(Activity activity, int titleRes, boolean supportScroll) {
        super(activity, titleRes);
        this.supportScroll = supportScroll;
        showBack(activity);
    }

    public BrowserTitleView(Activity activity, CharSequence title, boolean supportScroll) {
        super(activity, title);
        this.supportScroll = supportScroll;
        showBack(activity);
    }

    private static void showBack(Activity activity) {
        if (activity instanceof androidx.appcompat.app.AppCompatActivity
                && ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar() != null) {
            ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public boolean isSupportScroll() {
        return supportScroll;
    }
}
