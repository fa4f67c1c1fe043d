/*
 * Binds the six views of a CardAdapter coupon row to the fields of its holder, and unbind releases
 * them. Five lookups also check the view's class. mHLine is taken as a plain View with no type
 * check. Each required lookup throws when its id is missing from the row.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CardAdapter$CardHolder_ViewBinding implements Unbinder {
  public CardAdapter.CardHolder target;

  @UiThread
  public CardAdapter$CardHolder_ViewBinding(CardAdapter.CardHolder target, View source) {
    this.target = target;

    target.ivCardImg = Utils.findRequiredViewAsType(source, R.id.id_2131297295, "field 'ivCardImg'", ImageView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.id_2131299450, "field 'tvCardTitle'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.id_2131299449, "field 'tvCardTime'", TextView.class);
    target.layoutCardBg = Utils.findRequiredViewAsType(source, R.id.layout_card_bg, "field 'layoutCardBg'", LinearLayout.class);
    // Only a View is asked for here, so any view class is accepted for mHLine.
    target.mHLine = Utils.findRequiredView(source, R.id.id_2131299733, "field 'mHLine'");
    target.relHid = Utils.findRequiredViewAsType(source, R.id.id_2131299053, "field 'relHid'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardAdapter.CardHolder target = this.target;
    // A repeated unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled so the holder no longer keeps the row's views.
    target.ivCardImg = null;
    target.tvCardTitle = null;
    target.tvCardTime = null;
    target.layoutCardBg = null;
    target.mHLine = null;
    target.relHid = null;
  }
}
