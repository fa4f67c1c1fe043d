package com.landaria.echatsdk.core.utils.audio;

import android.net.Uri;

/** Recording of a voice message: the tip to show, the level, and the finished file. */
public interface IAudioRecordListener {
    void initTipView();

    void setAudioShortTipView();

    void setTimeoutTipView(int counter);

    void setCancelTipView();

    void setRecordingTipView();

    void destroyTipView();

    void onStartRecord();

    void onAudioDBChanged(int db);

    void onFinish(Uri audioPath, int duration);
}
