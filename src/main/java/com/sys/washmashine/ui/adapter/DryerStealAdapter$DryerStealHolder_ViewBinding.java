/*
 * Looks up the three views of a dryer-steal row inside the source view and stores them in the
 * holder's fields, then sets them back to null on unbind. Utils.findRequiredViewAsType throws,
 * naming the field, when a view is missing or has another type. Each binding may be unbound only
 * once.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class DryerStealAdapter$DryerStealHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It is nulled on the first unbind, so a second call hits the
   * guard and throws.
   */
  private DryerStealAdapter.DryerStealHolder target;

  @UiThread
  public DryerStealAdapter$DryerStealHolder_ViewBinding(DryerStealAdapter.DryerStealHolder target,
      View source) {
    this.target = target;

    target.llDryerSteal = Utils.findRequiredViewAsType(source, R.id.ll_dryer_steal, "field 'llDryerSteal'", LinearLayout.class);
    target.ivDryerSteal = Utils.findRequiredViewAsType(source, R.id.iv_dryer_steal, "field 'ivDryerSteal'", ImageView.class);
    target.tvDryerSteal = Utils.findRequiredViewAsType(source, R.id.tv_dryer_steal, "field 'tvDryerSteal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DryerStealAdapter.DryerStealHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDryerSteal = null;
    target.ivDryerSteal = null;
    target.tvDryerSteal = null;
  }
}
