package com.torvalia.ptgapi.component.videoplayer2.parent;

import android.content.Context;
import android.view.TextureView;

/** The surface a PtgCoreVideo draws into. */
public class PtgCoreTextureView extends TextureView {
    public PtgCoreTextureView(Context context) {
        super(context);
    }
}
