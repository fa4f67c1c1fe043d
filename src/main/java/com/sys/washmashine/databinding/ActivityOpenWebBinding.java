/*
 * Wraps a LinearLayout root as a ViewBinding; getRoot returns the public rootView field, so
 * callers see its current value.
 */
package com.sys.washmashine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityOpenWebBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
