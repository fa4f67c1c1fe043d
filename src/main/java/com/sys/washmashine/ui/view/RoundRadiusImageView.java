package com.sys.washmashine.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** An image with rounded corners, as RoundCornerImageView. */
public class RoundRadiusImageView extends RoundCornerImageView {
    public RoundRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
