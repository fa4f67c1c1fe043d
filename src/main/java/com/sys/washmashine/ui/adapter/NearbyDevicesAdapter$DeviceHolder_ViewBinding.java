/*
 * Binds the seven views of a NearbyDevicesAdapter row to its DeviceHolder, and clears them on
 * unbind. The typed views are looked up by id through ButterKnife's Utils, which throws when a
 * view is missing or has the wrong type. unbind nulls target and each field, and calling it a
 * second time throws IllegalStateException.
 */
package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NearbyDevicesAdapter$DeviceHolder_ViewBinding implements Unbinder {
    public NearbyDevicesAdapter.DeviceHolder target;

    @UiThread
    public NearbyDevicesAdapter$DeviceHolder_ViewBinding(NearbyDevicesAdapter.DeviceHolder deviceHolder, View view) {
        this.target = deviceHolder;
        deviceHolder.llNearDevice = Utils.findRequiredViewAsType(view, R.id.ll_near_device, "field 'llNearDevice'", LinearLayout.class);
        deviceHolder.ivNearDevice = Utils.findRequiredViewAsType(view, R.id.id_2131297345, "field 'ivNearDevice'", ImageView.class);
        deviceHolder.tvDeviceName = Utils.findRequiredViewAsType(view, R.id.id_2131299555, "field 'tvDeviceName'", TextView.class);
        deviceHolder.tvDeviceAddress = Utils.findRequiredViewAsType(view, R.id.id_2131299554, "field 'tvDeviceAddress'", TextView.class);
        deviceHolder.tvDeviceRemain = Utils.findRequiredViewAsType(view, R.id.id_2131299556, "field 'tvDeviceRemain'", TextView.class);
        deviceHolder.ivDeviceStatus = Utils.findRequiredViewAsType(view, R.id.id_2131297346, "field 'ivDeviceStatus'", ImageView.class);
        // viewEmpty is fetched as a plain View, so the lookup checks only that it exists, not its
        // type.
        deviceHolder.viewEmpty = Utils.findRequiredView(view, R.id.id_2131299732, "field 'viewEmpty'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NearbyDevicesAdapter.DeviceHolder deviceHolder = this.target;
        // A null target means the bindings were already cleared.
        if (deviceHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        deviceHolder.llNearDevice = null;
        deviceHolder.ivNearDevice = null;
        deviceHolder.tvDeviceName = null;
        deviceHolder.tvDeviceAddress = null;
        deviceHolder.tvDeviceRemain = null;
        deviceHolder.ivDeviceStatus = null;
        deviceHolder.viewEmpty = null;
    }
}
