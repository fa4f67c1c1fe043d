/*
 * Assigns the icon and label children of a MenuItemLayout by id when constructed, and clears them
 * on unbind. A missing or wrongly typed child makes construction fail, and a second unbind throws
 * IllegalStateException.
 */
package com.sys.washmashine.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class MenuItemLayout_ViewBinding<T extends MenuItemLayout> implements Unbinder {
  protected T target;

  public MenuItemLayout_ViewBinding(T target, View source) {
    this.target = target;

    target.iconIV = Utils.findRequiredViewAsType(source, R.id.iconIV, "field 'iconIV'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconIV = null;
    target.nameTV = null;

    // Clearing the target is what the null check above detects.
    this.target = null;
  }
}
