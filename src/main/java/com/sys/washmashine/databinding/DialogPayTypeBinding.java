/*
 * Wraps a LinearLayout root as a ViewBinding; getRoot hands back the LinearLayout held in the
 * public rootView field.
 */
package com.sys.washmashine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
