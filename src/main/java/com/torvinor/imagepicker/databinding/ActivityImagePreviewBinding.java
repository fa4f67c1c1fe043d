/*
 * Binds the preview screen's layout: a ConstraintLayout root with a pager, a selection bar, a
 * toolbar and a select label. bind looks up each required child under the root in a fixed order
 * and fails fast with the resource name of the first one missing. Otherwise it builds an instance
 * whose final fields expose the views, with rootLayout and rootView pointing at the same object.
 */
package com.torvinor.imagepicker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvinor.imagepicker.R;
import com.torvinor.imagepicker.ui.preview.HackyViewPager;
import com.torvinor.ui.widget.ToolBarPro;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final ConstraintLayout selectBarLayout;

  @NonNull
  public final ToolBarPro toolBar;

  @NonNull
  public final TextView selectText;

  /**
   * All arguments are expected to be non-null. bind is the usual source, and it only calls this
   * after every lookup has succeeded.
   */
  public ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull HackyViewPager pager,
      @NonNull ConstraintLayout selectBarLayout, @NonNull ToolBarPro toolBar,
      @NonNull TextView selectText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.pager = pager;
    this.selectBarLayout = selectBarLayout;
    this.toolBar = toolBar;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; its id is reported.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here instead of the missing-view
      // exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.drag_viewPager;
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.mSelectBarLayout;
      ConstraintLayout selectBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectBarLayout == null) {
        break missingId;
      }

      // Other bindings in this package use the same mToolBar id, but each bind searches only
      // beneath its own root.
      id = R.id.mToolBar;
      ToolBarPro toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.mTvSelect;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, rootLayout, pager,
          selectBarLayout, toolBar, selectText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
