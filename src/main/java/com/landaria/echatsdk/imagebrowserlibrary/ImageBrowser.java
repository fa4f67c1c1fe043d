/*
 * Builder that gathers images and display options; show then builds a dialog holding a gesture
 * frame that wraps one ImageView. showPage is the only place that changes the page: it sets
 * currentPosition, loads the model's current URL through the image engine and tells the page
 * listener, so getCurrentPosition matches what is on screen. The host Activity's requested
 * orientation may be forced while the dialog is up and is put back on dismiss.
 */
package com.landaria.echatsdk.imagebrowserlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landaria.echatsdk.imagebrowserlibrary.listeners.IRequestPermission;
import com.landaria.echatsdk.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.landaria.echatsdk.imagebrowserlibrary.model.ImageBrowserConfig;
import com.landaria.echatsdk.imagebrowserlibrary.model.ImageModel;
import com.landaria.echatsdk.imagebrowserlibrary.view.MNGestureView;
import com.landaria.echatsdk.utils.pub.imagebrowser.IBImageEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen image viewer over the host screen: ImageBrowser.with(activity)...show(). A tap
 * shows the next image, a swipe down closes it.
 */
public class ImageBrowser {
    private final Activity activity;
    private final List<ImageModel> images = new ArrayList<>();
    /**
     * setImageEngine replaces this default for every page loaded afterwards.
     */
    private IBImageEngine imageEngine = new IBImageEngine();
    private IRequestPermission requestPermission;
    private OnPageChangeListener onPageChangeListener;
    private ImageBrowserConfig.ScreenOrientationType orientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_All;
    private int currentPosition;
    private boolean fullScreen;
    private Dialog dialog;

    private ImageBrowser(Activity activity) {
        this.activity = activity;
    }

    public static ImageBrowser with(Activity activity) {
        return new ImageBrowser(activity);
    }

    public ImageBrowser setRequestPermissionLoader(IRequestPermission requestPermission) {
        this.requestPermission = requestPermission;
        return this;
    }

    public ImageBrowser setIndicatorHide(boolean hide) {
        return this;
    }

    public ImageBrowser setUseEChatShadeView(boolean use) {
        return this;
    }

    public ImageBrowser setCurrentPosition(int position) {
        this.currentPosition = position;
        return this;
    }

    public ImageBrowser setImageEngine(IBImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public ImageBrowser setImageModelList(List<ImageModel> list) {
        images.clear();
        // The models go into this builder's own list, so later changes to the caller's list do not
        // affect it; calling this again replaces the previous set.
        images.addAll(list);
        return this;
    }

    public ImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType type) {
        this.orientationType = type;
        return this;
    }

    public ImageBrowser setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
        return this;
    }

    public ImageBrowser setFullScreenMode(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public IRequestPermission getRequestPermission() {
        return requestPermission;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Shows the current image; runs on the host's UI thread. */
    public void show() {
        // Nothing is shown for an empty list or a finishing Activity; this check runs on the
        // calling thread, before the UI work is posted.
        if (images.isEmpty() || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            dialog = new Dialog(activity, fullScreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                    : android.R.style.Theme_Black_NoTitleBar);
            MNGestureView frame = new MNGestureView(activity);
            final ImageView imageView = new ImageView(activity);
            imageView.setBackgroundColor(Color.BLACK);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            frame.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
            frame.setOnSwipeListener(new MNGestureView.OnSwipeListener() {
                @Override
                public void downSwipe() {
                    // A downward swipe closes the dialog, which also triggers the orientation
                    // restore set up below.
                    dialog.dismiss();
                }

                @Override
                public void onSwiping(float deltaY) {
                }

                @Override
                public void overSwipe() {
                }
            });
            // Advances with wrap-around: with 3 images, a tap on index 2 goes to (2 + 1) % 3 = 0.
            imageView.setOnClickListener(v -> showPage(imageView, (currentPosition + 1) % images.size()));
            dialog.setContentView(frame);
            // Captured before any override, so dismissing restores the Activity's own setting;
            // with Screenorientation_All neither branch runs and the orientation is left alone.
            final int originalOrientation = activity.getRequestedOrientation();
            dialog.setOnDismissListener(d -> activity.setRequestedOrientation(originalOrientation));
            if (orientationType == ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (orientationType == ImageBrowserConfig.ScreenOrientationType.Screenorientation_Landscape) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            // Clamps the start index: 5 with 3 images opens index 2, and -1 opens index 0.
            showPage(imageView, Math.min(Math.max(currentPosition, 0), images.size() - 1));
            dialog.show();
        });
    }

    private void showPage(ImageView imageView, int position) {
        currentPosition = position;
        imageEngine.loadImage(imageView, images.get(position).getCurrentUrl());
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    public boolean isShowing() {
        // Reflects only the dialog from the latest show call, since each show replaces the field.
        return dialog != null && dialog.isShowing();
    }
}
