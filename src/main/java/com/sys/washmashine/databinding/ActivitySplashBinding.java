/*
 * Wraps a RelativeLayout root as a ViewBinding; getRoot returns whatever RelativeLayout the public
 * rootView field currently holds.
 */
package com.sys.washmashine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
