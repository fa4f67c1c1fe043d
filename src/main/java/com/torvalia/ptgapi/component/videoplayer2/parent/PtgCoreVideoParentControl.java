/*
 * Declares the control layer that subclasses put over a PtgCoreVideo. Subclasses hold its
 * PtgCoreVideoInfo and player, and receive play state changes, play mode changes and dialog show
 * requests.
 */
package com.torvalia.ptgapi.component.videoplayer2.parent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torvalia.ptgapi.component.videoplayer2.PtgCoreVideo;
import com.torvalia.ptgapi.component.videoplayer2.PtgCoreVideoInfo;

/** The control layer over a PtgCoreVideo: holds what it plays and hears its state changes. */
public abstract class PtgCoreVideoParentControl extends FrameLayout {
    public PtgCoreVideoParentControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs inside this constructor, before a subclass's own field initializers, so values
        // it puts in fields that have initializers are overwritten afterwards.
        init(context);
    }

    public abstract void reset();

    public abstract PtgCoreVideoInfo getInfo();

    public abstract void setInfo(PtgCoreVideoInfo info);

    public abstract PtgCoreVideo getVideoPlayer();

    public abstract void setVideoPlayer(PtgCoreVideo player);

    public abstract void init(Context context);

    public abstract void positionDialogShow(boolean status);

    public abstract void positionTouchData(String msg, int position);

    public abstract void LoadingDialogShow(boolean status);

    public abstract void onPlayStateChanged(int playState);

    public abstract void onPlayModeChanged(int playMode);
}
