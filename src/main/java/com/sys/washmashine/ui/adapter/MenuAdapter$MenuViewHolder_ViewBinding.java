/*
 * Fills MenuViewHolder's single text field from its row view, and unbind clears it again. Calling
 * unbind twice throws IllegalStateException.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class MenuAdapter$MenuViewHolder_ViewBinding<T extends MenuAdapter.MenuViewHolder> implements Unbinder {
  protected T target;

  public MenuAdapter$MenuViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.menuTV = Utils.findRequiredViewAsType(source, R.id.menuTV, "field 'menuTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menuTV = null;

    this.target = null;
  }
}
