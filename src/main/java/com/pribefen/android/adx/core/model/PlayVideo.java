package com.pribefen.android.adx.core.model;

import android.view.View;

/** A video view of an ADX ad, as the ad's renderer drives it. */
public interface PlayVideo {
    void start();

    void pause(boolean noImpress);

    void reStart();

    void stop();

    void release();

    void setVolume(boolean isSilence);

    int getCurrentTime();

    int getTotalTime();

    int status();

    View getView();
}
