/*
 * Holds typed references to the crop screen's views: a linear root, two crop image views and a
 * custom toolbar. bind resolves each child by id once, in a fixed order, and the constructor
 * stores them in final fields so callers read them directly instead of looking them up again.
 * getRoot hands back the same root that bind received.
 */
package com.torvinor.imagepicker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;
import com.torvinor.ui.widget.ToolBarPro;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CropImageView firstCropView;

  @NonNull
  public final CropImageView secondCropView;

  @NonNull
  public final ToolBarPro toolBar;

  /**
   * Takes views that are already resolved. When built by bind, rootView and rootLayout are the
   * same cast root object.
   */
  public ActivityImageCropBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull CropImageView firstCropView, @NonNull CropImageView secondCropView,
      @NonNull ToolBarPro toolBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.firstCropView = firstCropView;
    this.secondCropView = secondCropView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; its id is reported.
    int id;
    missingId: {
      // The root itself is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException before any id check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.cropImageView0;
      // Checks run in field order, so if both crop views are absent only cropImageView0 is named
      // in the exception.
      CropImageView firstCropView = ViewBindings.findChildViewById(rootView, id);
      if (firstCropView == null) {
        break missingId;
      }

      id = R.id.cropImageView1;
      CropImageView secondCropView = ViewBindings.findChildViewById(rootView, id);
      if (secondCropView == null) {
        break missingId;
      }

      id = R.id.mToolBar;
      ToolBarPro toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityImageCropBinding((LinearLayout) rootView, rootLayout, firstCropView,
          secondCropView, toolBar);
    }
    // id still holds the last id tried, which is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
