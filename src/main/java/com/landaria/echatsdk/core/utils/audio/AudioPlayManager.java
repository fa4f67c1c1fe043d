/*
 * Singleton that owns at most one MediaPlayer. startPlay first stops any current playback, which
 * sends onStop to that playback's listener, then prepares the new URI synchronously and starts it.
 * Completion or failure frees the player through release, which clears both the player and the
 * URI.
 */
package com.landaria.echatsdk.core.utils.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one voice message at a time.
 */
public final class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playing;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startPlay(Context context, final Uri uri, IAudioPlayListener listener) {
        stopPlay();
        this.listener = listener;
        this.playing = uri;
        try {
            player = new MediaPlayer();
            player.setDataSource(context, uri);
            player.setOnCompletionListener(mp -> {
                // Release runs before onComplete, so a later stopPlay finds no player and sends no
                // second onStop.
                release();
                if (listener != null) {
                    listener.onComplete(uri);
                }
            });
            player.prepare();
            player.start();
            if (listener != null) {
                listener.onStart(uri);
            }
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onStop(uri);
            }
        }
    }

    public synchronized void stopPlay() {
        if (player != null) {
            // The listener and URI are read before release clears the URI, so onStop still reports
            // the one that was stopped.
            Uri uri = playing;
            IAudioPlayListener l = listener;
            release();
            if (l != null) {
                l.onStop(uri);
            }
        }
    }

    private synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        playing = null;
    }
}
