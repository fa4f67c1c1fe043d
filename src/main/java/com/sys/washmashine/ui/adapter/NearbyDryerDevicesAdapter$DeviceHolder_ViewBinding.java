/*
 * Connects a NearbyDryerDevicesAdapter.DeviceHolder to the views inside one list row, and later
 * releases them. The constructor looks up each view by id under the source row and stores it in
 * the holder's public field. unbind clears those fields, and it may run only once for each
 * instance.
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

public class NearbyDryerDevicesAdapter$DeviceHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets this to null, and that is how a second unbind is
     * detected.
     */
    public NearbyDryerDevicesAdapter.DeviceHolder target;

    @UiThread
    public NearbyDryerDevicesAdapter$DeviceHolder_ViewBinding(NearbyDryerDevicesAdapter.DeviceHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // under source or the view is not the given class. A row layout lacking any of these ids
        // therefore cannot be bound.
        target.llNearDevice = Utils.findRequiredViewAsType(source, R.id.ll_near_device, "field 'llNearDevice'", LinearLayout.class);
        target.ivNearDevice = Utils.findRequiredViewAsType(source, R.id.iv_nearDevice, "field 'ivNearDevice'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
        target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tvDeviceAddress'", TextView.class);
        target.tvDeviceRemain = Utils.findRequiredViewAsType(source, R.id.tv_device_remain, "field 'tvDeviceRemain'", TextView.class);
        target.ivDeviceStatus = Utils.findRequiredViewAsType(source, R.id.iv_device_status, "field 'ivDeviceStatus'", ImageView.class);
        // viewEmpty is looked up as a plain View, so no class check is made for it.
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyDryerDevicesAdapter.DeviceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind throws instead of quietly
        // running again.
        this.target = null;

        target.llNearDevice = null;
        target.ivNearDevice = null;
        target.tvDeviceName = null;
        target.tvDeviceAddress = null;
        target.tvDeviceRemain = null;
        target.ivDeviceStatus = null;
        target.viewEmpty = null;
    }
}
