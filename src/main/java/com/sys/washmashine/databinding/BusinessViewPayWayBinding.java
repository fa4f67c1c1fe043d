package com.sys.washmashine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sys.washmashine.R;

/**
 * getRoot returns rootView as a ConstraintLayout, so callers need no cast.
 */
public final class BusinessViewPayWayBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  public final View payWayDivider;

  @NonNull
  public final ImageView payWayIcon;

  @NonNull
  public final TextView payWayName;

  @NonNull
  public final TextView payWayDiscount;

  @NonNull
  public final TextView payWayExtra;

  private BusinessViewPayWayBinding(@NonNull ConstraintLayout rootView, @NonNull View payWayDivider,
      @NonNull ImageView payWayIcon, @NonNull TextView payWayName, @NonNull TextView payWayDiscount,
      @NonNull TextView payWayExtra) {
    this.rootView = rootView;
    this.payWayDivider = payWayDivider;
    this.payWayIcon = payWayIcon;
    this.payWayName = payWayName;
    this.payWayDiscount = payWayDiscount;
    this.payWayExtra = payWayExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessViewPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_view_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessViewPayWayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_way_divider;
      View payWayDivider = ViewBindings.findChildViewById(rootView, id);
      if (payWayDivider == null) {
        break missingId;
      }
      id = R.id.pay_way_icon;
      ImageView payWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (payWayIcon == null) {
        break missingId;
      }
      id = R.id.pay_way_name;
      TextView payWayName = ViewBindings.findChildViewById(rootView, id);
      if (payWayName == null) {
        break missingId;
      }
      id = R.id.pay_way_discount;
      TextView payWayDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payWayDiscount == null) {
        break missingId;
      }
      id = R.id.pay_way_extra;
      TextView payWayExtra = ViewBindings.findChildViewById(rootView, id);
      if (payWayExtra == null) {
        break missingId;
      }
      return new BusinessViewPayWayBinding((ConstraintLayout) rootView, payWayDivider, payWayIcon,
          payWayName, payWayDiscount, payWayExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
