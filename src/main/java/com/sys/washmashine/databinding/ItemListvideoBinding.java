/*
 * Implements ViewBinding over a single RelativeLayout kept in the public, non-final rootView
 * field, which getRoot returns unchanged.
 */
package com.sys.washmashine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemListvideoBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
