/*
 * Stand-in of the ExoPlayer that the YF ad SDK carries repackaged (not served here); it is not
 * ExoPlayer. It plays through android.media.MediaPlayer and reports ExoPlayer-like states.
 */
package com.pribefen.android.adx.thirdpart.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike ExoPlayer, this stub plays a URL through one MediaPlayer and reports errors as
 * MediaPlayer's what/extra codes.
 */
public class SimpleExoPlayer {
    public static final int STATE_IDLE = 1, STATE_BUFFERING = 2, STATE_READY = 3, STATE_ENDED = 4;

    public interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int state);

        void onPlayerError(int what, int extra);
    }

    private final List<EventListener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    public SimpleExoPlayer(Context context) {
        mediaPlayer.setOnPreparedListener(mp -> {
            if (playWhenReady) mp.start();
            setState(STATE_READY);
        });
        mediaPlayer.setOnCompletionListener(mp -> setState(STATE_ENDED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            for (EventListener l : new ArrayList<>(listeners)) l.onPlayerError(what, extra);
            return true;
        });
    }

    public void addListener(EventListener listener) { listeners.add(listener); }

    /**
     * A second prepare on the same instance fails here, as MediaPlayer takes a data source only
     * once without a reset; listeners then get (1, 0).
     */
    public void prepare(String url) {
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            setState(STATE_BUFFERING);
        } catch (Exception e) {
            for (EventListener l : new ArrayList<>(listeners)) l.onPlayerError(1, 0);
        }
    }

    public void setVideoSurface(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        if (mediaPlayer != null && state == STATE_READY) {
            if (play) mediaPlayer.start(); else mediaPlayer.pause();
            setState(STATE_READY);
        }
    }

    public boolean getPlayWhenReady() { return playWhenReady; }

    public void setVolume(float volume) {
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && state >= STATE_READY ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null && state >= STATE_READY ? mediaPlayer.getDuration() : 0;
    }

    public void stop() {
        if (mediaPlayer != null && state == STATE_READY) mediaPlayer.stop();
        setState(STATE_IDLE);
    }

    public void release() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        listeners.clear();
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener l : new ArrayList<>(listeners)) l.onPlayerStateChanged(playWhenReady, state);
    }
}
