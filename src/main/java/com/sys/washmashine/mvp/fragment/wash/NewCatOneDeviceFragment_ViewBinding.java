/*
 * Connects NewCatOneDeviceFragment to its layout. The constructor stores each view found by id in
 * the fragment's fields and routes taps on the water level button, washing mode button, start
 * button and device name row to the single onClick method. unbind clears the fields and those four
 * listeners, and it throws if called a second time.
 */
package com.sys.washmashine.mvp.fragment.wash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.view.DeviceStatusView;
import com.sys.washmashine.ui.view.ScrollTextView;

/**
 * Binds the device page's views and routes taps on the mode, level, start and name views to onClick.
 */
public class NewCatOneDeviceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private NewCatOneDeviceFragment target;
  /**
   * One holder per clickable view, kept so unbind can remove each listener after the fields are
   * cleared.
   */
  private View btnDeviceWaterLevelView;
  private View btnDeviceWashingModeView;
  private View btnStartWashView;
  private View llDeviceNameView;

  @UiThread
  public NewCatOneDeviceFragment_ViewBinding(final NewCatOneDeviceFragment target, View source) {
    this.target = target;

    // Reused for the four clickable views. Each one is found as a View, cast for its field, saved
    // in its holder and given a listener.
    View view;
    target.llDevice = Utils.findRequiredViewAsType(source, R.id.llDevice, "field 'llDevice'", LinearLayout.class);
    target.tvDeviceNameOrError = Utils.findRequiredViewAsType(source, R.id.tvDeviceNameOrError, "field 'tvDeviceNameOrError'", TextView.class);
    target.tvDeviceMin = Utils.findRequiredViewAsType(source, R.id.tvDeviceMin, "field 'tvDeviceMin'", TextView.class);
    target.tvDeviceMinute = Utils.findRequiredViewAsType(source, R.id.tvDeviceMinute, "field 'tvDeviceMinute'", TextView.class);
    target.tvDeviceWaterLevel = Utils.findRequiredViewAsType(source, R.id.tvDeviceWaterLevel, "field 'tvDeviceWaterLevel'", TextView.class);
    target.tvDeviceWashingMode = Utils.findRequiredViewAsType(source, R.id.tvDeviceWashingMode, "field 'tvDeviceWashingMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDeviceWaterLevel, "field 'btnDeviceWaterLevel' and method 'onClick'");
    target.btnDeviceWaterLevel = Utils.castView(view, R.id.btnDeviceWaterLevel, "field 'btnDeviceWaterLevel'", Button.class);
    btnDeviceWaterLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick with the tapped view, so onClick must tell them
        // apart by the view's id. Repeated taps are debounced by ButterKnife's
        // DebouncingOnClickListener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDeviceWashingMode, "field 'btnDeviceWashingMode' and method 'onClick'");
    target.btnDeviceWashingMode = Utils.castView(view, R.id.btnDeviceWashingMode, "field 'btnDeviceWashingMode'", Button.class);
    btnDeviceWashingModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDeviceSelect = Utils.findRequiredViewAsType(source, R.id.llDeviceSelect, "field 'llDeviceSelect'", LinearLayout.class);
    // llDeviceStatus uses the app's DeviceStatusView and tvDeviceStrategy uses its ScrollTextView.
    // The views with those ids must be of those types, or the cast fails here.
    target.llDeviceStatus = Utils.findRequiredViewAsType(source, R.id.llDeviceStatus, "field 'llDeviceStatus'", DeviceStatusView.class);
    target.tvDeviceRemain = Utils.findRequiredViewAsType(source, R.id.tvDeviceRemain, "field 'tvDeviceRemain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnStartWash, "field 'btnStartWash' and method 'onClick'");
    target.btnStartWash = Utils.castView(view, R.id.btnStartWash, "field 'btnStartWash'", Button.class);
    btnStartWashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeviceStrategy = Utils.findRequiredViewAsType(source, R.id.tvDeviceStrategy, "field 'tvDeviceStrategy'", ScrollTextView.class);
    target.llDeviceWaterLevel = Utils.findRequiredViewAsType(source, R.id.llDeviceWaterLevel, "field 'llDeviceWaterLevel'", LinearLayout.class);
    target.llDeviceWashingMode = Utils.findRequiredViewAsType(source, R.id.llDeviceWashingMode, "field 'llDeviceWashingMode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llDeviceName, "field 'llDeviceName' and method 'onClick'");
    // llDeviceName is a LinearLayout rather than a button, yet it gets the same debounced click
    // routing.
    target.llDeviceName = Utils.castView(view, R.id.llDeviceName, "field 'llDeviceName'", LinearLayout.class);
    llDeviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPublicDevice = Utils.findRequiredViewAsType(source, R.id.iv_public_device, "field 'ivPublicDevice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local and the field cleared first, so a second unbind throws.
    NewCatOneDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference from the fragment, so it no longer holds the destroyed view tree.
    target.llDevice = null;
    target.tvDeviceNameOrError = null;
    target.tvDeviceMin = null;
    target.tvDeviceMinute = null;
    target.tvDeviceWaterLevel = null;
    target.tvDeviceWashingMode = null;
    target.btnDeviceWaterLevel = null;
    target.btnDeviceWashingMode = null;
    target.llDeviceSelect = null;
    target.llDeviceStatus = null;
    target.tvDeviceRemain = null;
    target.btnStartWash = null;
    target.tvDeviceStrategy = null;
    target.llDeviceWaterLevel = null;
    target.llDeviceWashingMode = null;
    target.llDeviceName = null;
    target.ivPublicDevice = null;

    // Removes each listener so a late tap on an old view does not reach onClick. Each holder is
    // cleared after its listener is removed.
    btnDeviceWaterLevelView.setOnClickListener(null);
    btnDeviceWaterLevelView = null;
    btnDeviceWashingModeView.setOnClickListener(null);
    btnDeviceWashingModeView = null;
    btnStartWashView.setOnClickListener(null);
    btnStartWashView = null;
    llDeviceNameView.setOnClickListener(null);
    llDeviceNameView = null;
  }
}
