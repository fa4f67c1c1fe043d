/*
 * Wraps a ConstraintLayout root as a ViewBinding; getRoot returns whatever view the public
 * rootView field currently holds.
 */
package com.sys.washmashine.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BusinessViewPayWayBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
