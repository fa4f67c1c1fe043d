/*
 * Puts the one image view of an ActivitiesAdapter holder onto that holder and later releases it.
 * The constructor looks the view up in the item view, checks that it is a RadiusImageView and
 * stores it in mImg. unbind clears both the holder reference and that field.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.ui.view.RadiusImageView;

public class ActivitiesAdapter$ActivitiesViewHolder_ViewBinding implements Unbinder {
  public ActivitiesAdapter.ActivitiesViewHolder target;

  @UiThread
  public ActivitiesAdapter$ActivitiesViewHolder_ViewBinding(
      ActivitiesAdapter.ActivitiesViewHolder target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", RadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesAdapter.ActivitiesViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
  }
}
