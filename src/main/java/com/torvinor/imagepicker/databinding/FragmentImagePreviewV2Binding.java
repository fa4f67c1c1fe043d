/*
 * Binds the second preview fragment layout: a ConstraintLayout root with a progress bar, a
 * large-image view and two PhotoViews, one for a thumbnail and one for normal display. bind looks
 * up the four children under the root in a fixed order. It leaves the labelled block at the first
 * one absent and throws with that view's resource name. When all are present, it stores them with
 * the root in final fields.
 */
package com.torvinor.imagepicker.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.torvinor.imagepicker.R;
import com.shizhefei.view.largeimage.LargeImageView;

public final class FragmentImagePreviewV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the id crv, so search the layout for that id rather than the field name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LargeImageView largeImageView;

  @NonNull
  public final PhotoView thumbnailPhotoView;

  /**
   * thumbnailPhotoView and normalPhotoView come from iv_large_thumbnail and iv_normal. Swapping
   * those ids in bind would swap which view each field refers to.
   */
  @NonNull
  public final PhotoView normalPhotoView;

  public FragmentImagePreviewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar,
      @NonNull LargeImageView largeImageView, @NonNull PhotoView thumbnailPhotoView,
      @NonNull PhotoView normalPhotoView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.largeImageView = largeImageView;
    this.thumbnailPhotoView = thumbnailPhotoView;
    this.normalPhotoView = normalPhotoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewV2Binding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; its id is reported.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Checks run in the order crv, iv_large, iv_large_thumbnail, iv_normal. With iv_large and
      // iv_normal both absent, iv_large is the one reported.
      id = R.id.crv;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.iv_large;
      LargeImageView largeImageView = ViewBindings.findChildViewById(rootView, id);
      if (largeImageView == null) {
        break missingId;
      }

      id = R.id.iv_large_thumbnail;
      PhotoView thumbnailPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPhotoView == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      PhotoView normalPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (normalPhotoView == null) {
        break missingId;
      }

      // All four lookups succeeded here, and the root is cast again to fill rootView.
      return new FragmentImagePreviewV2Binding((ConstraintLayout) rootView, rootLayout, progressBar,
          largeImageView, thumbnailPhotoView, normalPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
