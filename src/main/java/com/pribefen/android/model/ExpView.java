package com.pribefen.android.model;

import android.view.View;

/** One rendered native express ad view, handed to the app. */
public interface ExpView {
    View getView();

    int getAdType();
}
