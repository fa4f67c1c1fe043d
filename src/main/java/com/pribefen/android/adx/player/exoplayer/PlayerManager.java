/*
 * Connects one SimpleExoPlayer to a PlayerView and turns its state changes into an ADX ad's video
 * callbacks. The constructor creates the player, and init must then be called once to attach the
 * view, listeners and URL and start preparing. After that, player events arrive through
 * onPlayerStateChanged and onPlayerError.
 */
package com.pribefen.android.adx.player.exoplayer;

import android.content.Context;

import com.pribefen.android.adx.core.model.AdxNativeAd;
import com.pribefen.android.adx.player.AdxVideoView;
import com.pribefen.android.adx.thirdpart.exoplayer.SimpleExoPlayer;
import com.pribefen.android.adx.thirdpart.exoplayer.ui.PlayerView;

/** Creates the player of one ADX video and turns its states into the ad's video events. */
public class PlayerManager implements SimpleExoPlayer.EventListener {
    public SimpleExoPlayer player;
    private AdxNativeAd.VideoPlayWholeListener playListener;
    private AdxVideoView.VideViewProgressListener progressListener;
    /**
     * Set on the first state that is both ready and playing, so ready and start are reported once;
     * later ready states mean resume or pause.
     */
    private boolean started;

    public PlayerManager(Context context) {
        player = new SimpleExoPlayer(context);
    }

    public void init(Context context, PlayerView playerView, String url, boolean autoPlay,
                     AdxVideoView.VideViewProgressListener progressListener,
                     AdxNativeAd.AdInteractionListener interactionListener,
                     AdxNativeAd.VideoPlayWholeListener playListener) {
        this.progressListener = progressListener;
        this.playListener = playListener;
        playerView.setPlayer(player);
        if (interactionListener != null) playerView.setOnClickListener(v -> interactionListener.onAdClicked());
        player.addListener(this);
        player.setPlayWhenReady(autoPlay);
        player.prepare(url);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        if (playListener == null) return;
        if (state == SimpleExoPlayer.STATE_READY) {
            // A ready state while paused before the first start reports nothing, so with autoPlay
            // false the video stays silent until playWhenReady turns true.
            if (!started && playWhenReady) {
                started = true;
                playListener.onVideoPlayReady();
                // Duration and position are cast to int for the progress listener, which gets the
                // total first and then the starting point.
                if (progressListener != null) progressListener.initProgress((int) player.getDuration());
                playListener.onVideoPlayStart();
                if (progressListener != null) progressListener.startProgress((int) player.getCurrentPosition());
            } else if (started) {
                if (playWhenReady) playListener.onVideoPlayResume();
                else playListener.onVideoPlayPause();
            }
        } else if (state == SimpleExoPlayer.STATE_ENDED) {
            playListener.onVideoPlayComplete();
        }
    }

    @Override
    public void onPlayerError(int what, int extra) {
        if (playListener != null) playListener.onVideoPlayError(what, extra);
    }
}
