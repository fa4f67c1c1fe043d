/*
 * Keeps only the camera list item's root, which starts unset and must be assigned before getRoot
 * returns a view.
 */
package com.torvinor.imagepicker.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvinor.ui.widget.SquareRelativeLayout;

public final class ListItemCameraBinding implements ViewBinding {
  @NonNull
  public SquareRelativeLayout rootView;

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }
}
