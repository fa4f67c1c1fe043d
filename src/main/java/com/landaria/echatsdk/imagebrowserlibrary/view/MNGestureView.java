/*
 * Lets the user drag this layout down to dismiss it. The view follows the finger and shrinks as it
 * moves down. On release it either reports downSwipe or returns to its resting state and reports
 * overSwipe. All of this happens in onInterceptTouchEvent, which returns false on every path, so
 * children still receive each event. ACTION_DOWN records the start point, ACTION_MOVE moves and
 * scales the view, and ACTION_UP decides the outcome.
 */
package com.landaria.echatsdk.imagebrowserlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class MNGestureView extends RelativeLayout {

    /**
     * Raw screen coordinates at ACTION_DOWN, so offsets stay correct while the view itself moves
     * under the finger.
     */
    private float mDisplacementX;
    private float mDisplacementY;

    private float mInitialTy;
    private float mInitialTx;
    /**
     * Once set, every later move keeps moving the view; it is cleared on ACTION_UP or the next
     * ACTION_DOWN.
     */
    private boolean mTracking;

    /**
     * Pixels of travel used for scaling; the dismiss threshold is mHeight / 3, which is 166 by
     * integer division.
     */
    private static final int mHeight = 500;

    private OnCanSwipeListener onCanSwipeListener;

    private OnSwipeListener onSwipeListener;

    public MNGestureView(Context context) {
        this(context, null);
    }

    public MNGestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MNGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    private void setViewDefault() {
        setAlpha(1);
        setTranslationX(0);
        setTranslationY(0);
        setScaleX(1);
        setScaleY(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A drag left in progress by a gesture that never delivered ACTION_UP here is
                // reset and reported before the new start point is recorded.
                if (mTracking) {
                    mTracking = false;
                    setViewDefault();
                    onSwipeListener.overSwipe();
                }
                mDisplacementX = ev.getRawX();
                mDisplacementY = ev.getRawY();
                mInitialTy = getTranslationY();
                mInitialTx = getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:

                float diffX = ev.getRawX() - mDisplacementX;
                float diffY = ev.getRawY() - mDisplacementY;
                // A veto skips only this move; earlier offsets and the start point are kept.
                if (onCanSwipeListener != null) {
                    if (!onCanSwipeListener.canSwipe()) {
                        return false;
                    }
                }

                // By precedence, the three tests together start a drag, and after that mTracking
                // lets every move through.
                if (diffY > 0                                                    // Only downward movement starts tracking
                        && (Math.abs(diffY) > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 2)    // Higher than touch slop
                        && (Math.abs(diffX) < Math.abs(diffY) / 2) || mTracking          // Movement is mostly vertical
                ) {


                    onSwipeListener.onSwiping(diffY);
                    setBackgroundColor(0x00000000);
                    mTracking = true;
                    setTranslationY(mInitialTy + diffY);
                    setTranslationX(mInitialTx + diffX);
                    // Shrinks with downward travel, e.g. diffY 250 gives 1 - 250/500 = 0.5; from
                    // 350 px on the scale is held at 0.3.
                    float ratio = (float) (1 - diffY / mHeight);
                    if (ratio < 0.3) {
                        ratio = (float) 0.3;
                    }

                    setScaleX(ratio);
                    setScaleY(ratio);
                }
                // An upward offset snaps back to rest even while tracking, though mTracking stays
                // set.
                if (diffY < 0) {
                    setViewDefault();
                }

                break;
            case MotionEvent.ACTION_UP:
                if (mTracking) {
                    mTracking = false;
                    // Past 166 px the view is left moved and scaled, and downSwipe is reported.
                    if (getTranslationY() > mHeight / 3) {
                        onSwipeListener.downSwipe();
                        return false;
                    }
                }
                setViewDefault();
                onSwipeListener.overSwipe();
                break;
        }
        return false;
    }

    public void setOnGestureListener(OnCanSwipeListener onCanSwipeListener) {
        this.onCanSwipeListener = onCanSwipeListener;
    }

    /**
     * Needed before any touch arrives, since onInterceptTouchEvent calls it directly.
     */
    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public interface OnSwipeListener {
        /**
         * Receives the raw vertical offset in pixels, not a ratio.
         */
        void onSwiping(float rate);

        void downSwipe();

        void overSwipe();
    }

    public interface OnCanSwipeListener {
        boolean canSwipe();
    }

}
