package com.sys.washmashine.mvp.model;

import android.content.Context;

import com.sys.washmashine.mvp.model.base.BaseModel;

/** Keeps the user centre's chosen top background (an image Uri) in the app's preferences. */
public class UserCenterModel extends BaseModel {
    private static final String PREFS = "user_center";
    private static final String KEY_BACKGROUND = "top_background";

    public String loadBackground(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_BACKGROUND, null);
    }

    public void saveBackground(Context context, String uri) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_BACKGROUND, uri).apply();
    }
}
