package com.torvalia.ptgapi.component.videoplayer2;

public interface PtgPlayerListener {
    void onPlayStateChanged(int playState);

    /** playing progress, every second while playing */
    void callback(int duration, int position);
}
