/*
 * A VideoView subclass whose constructors pass straight to the platform VideoView. It also
 * declares VideViewProgressListener, which ExoPlayVideoViewImpl implements so that its
 * startProgress reschedules the 800 ms progress poll.
 */
package com.pribefen.android.adx.player;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.VideoView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 统一视频播放器
 */
public class AdxVideoView extends VideoView {
    /**
     * Fixed at -1; getStatus returns this value.
     */
    public final int state = -1;

    public AdxVideoView(@NonNull Context context) {
        super(context);
    }

    public AdxVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdxVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument VideoView constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdxVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setRepeatPlayer(boolean isRepeatPlayer) {

    }

    private long getStopPos() {
        return 100L;
    }

    public void setVolume(boolean isSilence) {
    }


    public int getCurrentPositionVideo() {
        int currentPosition = (int) (System.currentTimeMillis() - 0 - 0);
        if ((int) 0L == 0) {
            return 0;
        }
        return Math.max(currentPosition, 0);
    }

    public int getDurationVideo() {
        return 0;
    }

    public void setVideoURIVideo(Uri uri) {
    }


    public int getStatus() {
        return state;
    }

    @Keep
    public interface VideViewProgressListener {
        void initProgress(int duration);

        void startProgress(int currentPos);
    }
}
