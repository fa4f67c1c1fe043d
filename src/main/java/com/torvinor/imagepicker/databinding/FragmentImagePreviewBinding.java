/*
 * Gives typed access to the preview fragment's layout: a ConstraintLayout root, a select label and
 * a zoomable PhotoView. bind finds the two children under the root in order and throws naming the
 * first missing id. Otherwise it stores all views in final fields, with rootView and rootLayout as
 * the same object.
 */
package com.torvinor.imagepicker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.torvinor.imagepicker.R;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final PhotoView photoView;

  public FragmentImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView selectText,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.selectText = selectText;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; its id is reported.
    int id;
    missingId: {
      // A root of the wrong type fails here with ClassCastException, not with the missing-view
      // message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.mTvSelect;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      // Reached only after mTvSelect resolved, so if this lookup fails the exception names
      // photo_view.
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new FragmentImagePreviewBinding((ConstraintLayout) rootView, rootLayout, selectText,
          photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
