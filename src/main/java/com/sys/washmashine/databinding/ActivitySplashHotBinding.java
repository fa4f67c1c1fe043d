/*
 * Wraps a RelativeLayout root as a ViewBinding; getRoot hands back the public rootView field with
 * no lookup or check.
 */
package com.sys.washmashine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashHotBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
