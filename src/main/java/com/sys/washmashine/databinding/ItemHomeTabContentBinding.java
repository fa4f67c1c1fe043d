/*
 * Implements ViewBinding over a single ConstraintLayout kept in the public, non-final rootView
 * field, which getRoot returns as it stands.
 */
package com.sys.washmashine.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeTabContentBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
