/*
 * Draws the image clipped to a rounded rectangle the size of the view, with 8dp corners turned
 * into pixels by the screen density.
 */
package com.sys.washmashine.ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** An image with rounded corners (8dp). */
public class RoundCornerImageView extends AppCompatImageView {
    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // This is recomputed from the current size whenever the outline is asked for; at
                // density 3 the radius is 24px.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8 * getResources().getDisplayMetrics().density);
            }
        });
    }
}
