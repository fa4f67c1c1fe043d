/*
 * Sets a title on the activity and also on its support action bar when the activity is an
 * AppCompatActivity that has one. Subtitles go only to the bar.
 */
package com.landaria.echatsdk.core.activity;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The title of a screen, shown in its action bar.
 */
public class CommonActivityTitleView {
    private final Activity activity;

    public CommonActivityTitleView(Activity activity, CharSequence title) {
        this.activity = activity;
        updateTitle(title);
    }

    public CommonActivityTitleView(Activity activity, int titleRes) {
        // The string resource is resolved once, here, and the result is handed to the CharSequence
        // constructor.
        this(activity, activity.getString(titleRes));
    }

    public Activity getActivity() {
        return activity;
    }

    public void updateTitle(CharSequence title) {
        activity.setTitle(title);
        // Without an AppCompat action bar, only the window title set above changes.
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.setTitle(title);
            }
        }
    }

    public void updateSubtitle(CharSequence subtitle) {
        // Does nothing for plain activities or when the bar is absent.
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.setSubtitle(subtitle);
            }
        }
    }
}
