/*
 * Looks up the nine views of a FixAdapter card row and stores each one in the matching CardHolder
 * field, then nulls them all again in unbind. A view that is missing, or has another type than its
 * field, makes the constructor throw with the field name in the message. No click listeners are
 * attached here; the holder sets the button's listener itself in bind. A second unbind throws
 * IllegalStateException.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class FixAdapter$CardHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It doubles as the guard that detects a repeated unbind.
   */
  private FixAdapter.CardHolder target;

  @UiThread
  public FixAdapter$CardHolder_ViewBinding(FixAdapter.CardHolder target, View source) {
    this.target = target;

    target.tvFixOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_fix_order_title, "field 'tvFixOrderTitle'", TextView.class);
    target.tvFixOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_fix_order_status, "field 'tvFixOrderStatus'", TextView.class);
    target.tvFixOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_fix_order_no, "field 'tvFixOrderNo'", TextView.class);
    // Container types must match the layout: layoutTop has to be a RelativeLayout and
    // layoutContent a LinearLayout, or the type check fails.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.tvFixOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_fix_order_content, "field 'tvFixOrderContent'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvFixTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_fix_title_time, "field 'tvFixTitleTime'", TextView.class);
    target.btnFixForward = Utils.findRequiredViewAsType(source, R.id.btn_fix_forward, "field 'btnFixForward'", Button.class);
    target.tvFixTime = Utils.findRequiredViewAsType(source, R.id.tv_fix_time, "field 'tvFixTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixAdapter.CardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeat call is caught by the null check above.
    this.target = null;

    target.tvFixOrderTitle = null;
    target.tvFixOrderStatus = null;
    target.tvFixOrderNo = null;
    target.layoutTop = null;
    target.tvFixOrderContent = null;
    target.layoutContent = null;
    target.tvFixTitleTime = null;
    target.btnFixForward = null;
    target.tvFixTime = null;
  }
}
