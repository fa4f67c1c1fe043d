/*
 * Fills the four view fields of a dryer-time row and wires the row's LinearLayout so that a click
 * calls the holder's onViewClicked. The clicked view is also kept in its own field. Unbind can
 * then remove the click listener as well as null the holder's fields. Unbind is allowed only once
 * per binding.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class DryerTimeAdapter$DryerTimeHolder_ViewBinding implements Unbinder {
  private DryerTimeAdapter.DryerTimeHolder target;

  /**
   * Kept apart from target.llDryerTime because that field is nulled in unbind before the listener
   * is removed.
   */
  private View llDryerTimeView;

  @UiThread
  public DryerTimeAdapter$DryerTimeHolder_ViewBinding(final DryerTimeAdapter.DryerTimeHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvNameDryer = Utils.findRequiredViewAsType(source, R.id.tv_name_dryer, "field 'tvNameDryer'", TextView.class);
    target.tvDurationDryer = Utils.findRequiredViewAsType(source, R.id.tv_duration_dryer, "field 'tvDurationDryer'", TextView.class);
    target.tvDescriptionDryer = Utils.findRequiredViewAsType(source, R.id.tv_description_dryer, "field 'tvDescriptionDryer'", TextView.class);
    // Found as a plain View first, so one reference serves both the cast field and the click
    // listener. The message names both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_dryer_time, "field 'llDryerTime' and method 'onViewClicked'");
    target.llDryerTime = Utils.castView(view, R.id.ll_dryer_time, "field 'llDryerTime'", LinearLayout.class);
    llDryerTimeView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so fast taps
    // do not run onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DryerTimeAdapter.DryerTimeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameDryer = null;
    target.tvDurationDryer = null;
    target.tvDescriptionDryer = null;
    target.llDryerTime = null;

    // Drops the listener, which captures the holder, so the view no longer keeps the holder
    // reachable.
    llDryerTimeView.setOnClickListener(null);
    llDryerTimeView = null;
  }
}
