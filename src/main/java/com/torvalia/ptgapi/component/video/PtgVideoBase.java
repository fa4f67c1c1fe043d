/*
 * A FrameLayout base for video views whose start, pause and release calls do nothing here; it only
 * keeps the cover callback given to renderVideoCover.
 */
package com.torvalia.ptgapi.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torvalia.adsdk.lib.utils.img.DownloadImageTask;

public class PtgVideoBase extends FrameLayout {
    public DownloadImageTask.Callback loadVideoCallback;

    public PtgVideoBase(Context context) {
        super(context);
    }

    public PtgVideoBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtgVideoBase(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the callback in the public field, replacing any earlier one; no image load
     * starts here.
     */
    public void renderVideoCover(DownloadImageTask.Callback loadVideoCallback) {
        this.loadVideoCallback = loadVideoCallback;
    }

    /**
     * Empty bodies, so calling these on this class has no effect.
     */
    public void startVideo(){

    }

    public void pauseVideo(){

    }

    public void releaseVideo(){

    }
}
