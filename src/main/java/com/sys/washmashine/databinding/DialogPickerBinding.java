/*
 * Wraps a LinearLayout root as a ViewBinding; getRoot hands back the public rootView field with no
 * lookup or check.
 */
package com.sys.washmashine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPickerBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
