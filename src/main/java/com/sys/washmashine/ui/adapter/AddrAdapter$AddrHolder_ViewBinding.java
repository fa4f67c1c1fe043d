/*
 * Looks up the six views of an AddrAdapter address row by resource id, checks the type of each,
 * and stores them in the holder's fields. unbind releases all of them together with the holder
 * reference. The ids must match the layout that AddrAdapter passes to its base adapter.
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

public class AddrAdapter$AddrHolder_ViewBinding implements Unbinder {
  public AddrAdapter.AddrHolder target;

  @UiThread
  public AddrAdapter$AddrHolder_ViewBinding(AddrAdapter.AddrHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view has a different class.
    // The quoted field name is put into that error message.
    target.tvAddrName = Utils.findRequiredViewAsType(source, 2131299433, "field 'tvAddrName'", TextView.class);
    target.tvAddrArea = Utils.findRequiredViewAsType(source, 2131299431, "field 'tvAddrArea'", TextView.class);
    target.tvAddrAddress = Utils.findRequiredViewAsType(source, 2131299430, "field 'tvAddrAddress'", TextView.class);
    target.tvAddrPhone = Utils.findRequiredViewAsType(source, 2131299434, "field 'tvAddrPhone'", TextView.class);
    target.ivAddrDefault = Utils.findRequiredViewAsType(source, 2131297285, "field 'ivAddrDefault'", ImageView.class);
    target.llAddrEdit = Utils.findRequiredViewAsType(source, 2131298287, "field 'llAddrEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddrAdapter.AddrHolder target = this.target;
    // Guards against a second unbind, which would otherwise clear an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row views be collected, even if the holder itself is kept.
    target.tvAddrName = null;
    target.tvAddrArea = null;
    target.tvAddrAddress = null;
    target.tvAddrPhone = null;
    target.ivAddrDefault = null;
    target.llAddrEdit = null;
  }
}
