/*
 * Wraps a LinearLayout root as a ViewBinding; getRoot simply hands back the view stored in the
 * public rootView field.
 */
package com.sys.washmashine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
