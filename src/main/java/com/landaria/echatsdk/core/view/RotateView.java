/*
 * A plain View that spins itself without end. The first visibility change lazily builds an
 * endless, one-second, linear 0–360 rotation. After that, becoming VISIBLE starts the spin and any
 * other visibility ends it.
 */
package com.landaria.echatsdk.core.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RotateView  extends View {

    /**
     * Null until the first visibility callback, which creates it; it is reused on every later
     * change.
     */
    private ObjectAnimator headerAnimator;

    public RotateView(Context context) {
        this(context, null);
    }

    public RotateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One full turn every 1000 ms, repeating forever from 0 each cycle with no easing, started at
     * once.
     */
    private void initAnimator() {
        headerAnimator = ObjectAnimator.ofFloat(this, "rotation", 0, 360);
        headerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        headerAnimator.setInterpolator(new LinearInterpolator());
        headerAnimator.setRepeatMode(ValueAnimator.RESTART);
        headerAnimator.setDuration(1000);
        headerAnimator.start();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (headerAnimator == null) {
            initAnimator();
        }
        if (visibility == View.VISIBLE) {
            headerAnimator.start();
        } else {
            headerAnimator.end();
        }
    }
}
