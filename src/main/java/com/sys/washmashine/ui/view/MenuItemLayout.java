/*
 * A horizontal menu entry with an icon and a label, inflated from a layout and configured from
 * styled attributes. Only the two-argument constructor inflates and binds the children, so after
 * the one-argument constructor iconIV and nameTV stay null, which animateIcon checks for. Every
 * layout pass restarts a fade-in whose length scales with the animSpeed attribute. animateIcon
 * bounces the icon once and launches HostActivity with the given index when the bounce ends. The
 * bindings are released when the view leaves the window.
 */
package com.sys.washmashine.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.sys.washmashine.R;
import com.sys.washmashine.res.StyleableAttrs;
import com.sys.washmashine.mvp.activity.base.HostActivity;

import java.lang.ref.WeakReference;

public class MenuItemLayout extends LinearLayout {

    /**
     * Null until the two-argument constructor binds the children.
     */
    @BindView(R.id.iconIV)ImageView iconIV;
    @BindView(R.id.nameTV)TextView nameTV;
    private Unbinder unbinder;
    private ObjectAnimator iconAnimator;
    private ObjectAnimator alphaAnimator;
    /**
     * Multiplier for the fade-in length, at 250 ms per unit, defaulting to 1.
     */
    private int animSpeed;
    /**
     * Held weakly so a pending animation does not keep the activity alive.
     */
    private WeakReference<Activity> activityRef;

    public MenuItemLayout(Context context) {
        super(context);
    }

    public MenuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View v = inflate(context, R.layout.view_menu_item, this);
        // inflate with this as the parent returns this layout, so the fields bound are this view's
        // own.
        unbinder = ButterKnife.bind(v);
        // Attributes are read by index within StyleableAttrs.MenuItemLayout, so the indices 0 to 4
        // below must match that array's order.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.MenuItemLayout);

        animSpeed = a.getInt(0, 1);
        String name = a.getString(2);
        int textColor = a.getColor(3, getResources().getColor(R.color.text_secondary));//此处需存在默认值
        // The default is 15sp converted to pixels, and it is applied in pixels below so it is not
        // scaled a second time.
        int textSize = a.getDimensionPixelSize(4, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        // The icon attribute must resolve to a bitmap drawable, or this cast throws
        // ClassCastException.
        BitmapDrawable bmDrawable = (BitmapDrawable) a.getDrawable(1);

        iconIV.setImageDrawable(bmDrawable);
        nameTV.setText(name);
        nameTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        nameTV.setTextColor(textColor);
        setOrientation(LinearLayout.HORIZONTAL);

        // No attribute can be read from the array after it is recycled.
        a.recycle();
    }

    /**
     * Starts at most one bounce at a time: while iconAnimator is non-null, further calls do
     * nothing, so repeated taps do not queue extra launches.
     */
    public void animateIcon(final Activity activity, final int index) {
        if(null == iconIV) {
            Logger.e("mItemImage is null", iconIV);
            return;
        }

        if(null == iconAnimator) {
            // Only the activity from the first call is kept, and later calls reuse it even if they
            // pass a different one.
            if(null == activityRef) activityRef = new WeakReference<>(activity);

            // Moves the icon up 10, down to 2, up to 10 again and back to rest, over the default
            // animator duration.
            iconAnimator = ObjectAnimator.ofFloat(iconIV, "translationY",
                    -10f, -2f, -10f, 0f);
            iconAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Cleared before the launch so that a later call can start a new bounce.
                    iconAnimator = null;
                    if(null == activityRef || null == activityRef.get()) return;
                    HostActivity.launch(activityRef.get(), index);
                }
            });
            iconAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check stops a second detach from calling unbind again, which would throw
        // IllegalStateException. It also covers the one-argument constructor, which never binds.
        if(null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout pass, so each relayout replaces the animator and fades the item in
        // from fully transparent again. Example: animSpeed 2 gives a 500 ms fade.
        alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        alphaAnimator.setDuration(250 * animSpeed);
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                alphaAnimator = null;
            }
        });
        alphaAnimator.start();
    }
}
