package com.torvalia.ptgapi.component.videoplayer2;

import java.util.ArrayList;
import java.util.List;

/** Keeps one video playing at a time: a video that starts releases the one playing before it. */
public class PtgCoreVideoManager {
    private static final PtgCoreVideoManager INSTANCE = new PtgCoreVideoManager();
    private final List<PtgCoreVideo> playing = new ArrayList<>();

    public static PtgCoreVideoManager getInstance() { return INSTANCE; }

    public void addPlayVideo(PtgCoreVideo video) {
        if (!playing.contains(video)) playing.add(video);
    }

    public void delPlayVideo(PtgCoreVideo video) {
        playing.remove(video);
    }

    public void releaseFirstVideo() {
        if (!playing.isEmpty()) playing.remove(0).releasePlayer();
    }
}
