/*
 * Wraps a ConstraintLayout root as a ViewBinding; getRoot hands back the public rootView field
 * directly, with no lookup, copy or check.
 */
package com.sys.washmashine.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BaseDialogNotifyConfirmBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
