/*
 * Receives one video frame as a Bitmap through onFrame.
 */
package com.torvalia.ptgapi.component.videoplayer2;

import android.graphics.Bitmap;

public interface PtgFrameListener {
    void onFrame(Bitmap frame);
}
