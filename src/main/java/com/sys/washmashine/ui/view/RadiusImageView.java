package com.sys.washmashine.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** An image with rounded corners, as RoundCornerImageView. */
public class RadiusImageView extends RoundCornerImageView {
    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
