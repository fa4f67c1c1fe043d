/*
 * Wraps the second preview layout: a ConstraintLayout root holding a page indicator and a
 * draggable pager. bind resolves the two children by id, stopping at the first one absent, and
 * stores them with the root in final fields. getRoot returns that root.
 */
package com.torvinor.imagepicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;
import com.torvinor.imagepicker.ui.preview2.DragViewPager;
import com.rd.PageIndicatorView;

public final class ActivityImagePreviewV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final DragViewPager viewPager;

  /**
   * rootLayout repeats rootView; both are the cast root when the instance is built by bind.
   */
  public ActivityImagePreviewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull PageIndicatorView pageIndicator,
      @NonNull DragViewPager viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewV2Binding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; its id is reported.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The indicator is checked before the pager, so a layout missing both reports
      // pageIndicatorView.
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      DragViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImagePreviewV2Binding((ConstraintLayout) rootView, rootLayout,
          pageIndicator, viewPager);
    }
    // When the labelled block is exited by break, id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
