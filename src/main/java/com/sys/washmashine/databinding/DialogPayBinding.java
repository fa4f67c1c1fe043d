/*
 * Wraps a LinearLayout root as a ViewBinding; getRoot returns whatever view the public rootView
 * field currently holds.
 */
package com.sys.washmashine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
