/*
 * Wraps a RelativeLayout root as a ViewBinding; getRoot returns the public rootView field without
 * any lookup or check.
 */
package com.sys.washmashine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AccountCancellationTwoBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
