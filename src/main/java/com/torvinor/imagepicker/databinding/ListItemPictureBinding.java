/*
 * Keeps only the picture list item's root; getRoot returns the field as assigned, which is null
 * until a caller sets it.
 */
package com.torvinor.imagepicker.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvinor.ui.widget.SquareRelativeLayout;

public final class ListItemPictureBinding implements ViewBinding {
  @NonNull
  public SquareRelativeLayout rootView;

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }
}
