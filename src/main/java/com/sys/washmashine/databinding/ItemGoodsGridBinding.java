/*
 * Implements ViewBinding over a single CardView kept in the public, non-final rootView field,
 * which getRoot returns unchanged.
 */
package com.sys.washmashine.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemGoodsGridBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
