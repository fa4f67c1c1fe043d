/*
 * Lists nearby washing devices and lets the user select one. bindData shows each device's name, a
 * status icon, the remaining minutes for status 2, and the selection styling. The address line
 * comes from AppState's current area, not from the device, so every row shows the same area. A
 * click on a row runs the base click handling and then updateSelection, which rewrites the
 * selected flag on every item in the shared list and redraws the rows.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.washmashine.R;
import com.sys.AppState;
import com.sys.washmashine.bean.common.NearbyDevice;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.valrirex.protocol.common.device.Device;

import java.util.List;

public class NearbyDevicesAdapter extends BaseRecyclerAdapter<NearbyDevice> {

    public NearbyDevicesAdapter() {
        super(R.layout.item_near_devices);
    }
    @Override
    public ViewHolder onCreateHolder(View view) {
        return new DeviceHolder(view);
    }

    public class DeviceHolder extends ViewHolder {
        @BindView(R.id.ll_near_device)
        public LinearLayout llNearDevice;
        @BindView(R.id.id_2131297345)
        public ImageView ivNearDevice;
        @BindView(R.id.id_2131299555)
        public TextView tvDeviceName;
        @BindView(R.id.id_2131299554)
        public TextView tvDeviceAddress;
        @BindView(R.id.id_2131299556)
        public TextView tvDeviceRemain;
        @BindView(R.id.id_2131297346)
        public ImageView ivDeviceStatus;
        @BindView(R.id.id_2131299732)
        public View viewEmpty;

        public DeviceHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(NearbyDevice data) {
            Device device = data.getWashingDevice();
            tvDeviceName.setText(getContext().getString(R.string.device_name)+":" + device.getName());
            tvDeviceAddress.setText(getContext().getString(R.string.complete_address) + ":" + AppState.getCurrentArea().getAreaName());
            // Only status 2 hides viewEmpty and shows the remaining minutes. Unlisted values leave
            // the status icon unchanged.
            viewEmpty.setVisibility(View.VISIBLE);
            tvDeviceRemain.setVisibility(View.GONE);
            // Both views are reset before the switch because holders are reused. Without the
            // reset, a row last shown in status 2 would keep its remaining-time text after its
            // status changes.
            switch (data.getDeviceStatus()) {
                case 0:
                    ivDeviceStatus.setImageResource(R.drawable.drawable_2131231418);
                    break;
                case 2:
                    ivDeviceStatus.setImageResource(R.drawable.drawable_2131231417);
                    viewEmpty.setVisibility(View.GONE);
                    tvDeviceRemain.setVisibility(View.VISIBLE);
                    tvDeviceRemain.setText(getContext().getString(R.string.remain_time) + ":" + device.getLeftMinutes() + getContext().getString(R.string.minute));
                    break;
                case 3:
                    ivDeviceStatus.setImageResource(R.drawable.drawable_2131231419);
                    break;
                case 4:
                    ivDeviceStatus.setImageResource(R.drawable.drawable_2131231268);
                    break;
            }
            // Selected rows get the wallet_bg colour and a different icon. Both branches assign a
            // value, so recycled rows are always restyled.
            llNearDevice.setBackgroundResource(data.isSelected() ? R.color.wallet_bg : R.color.white);
            ivNearDevice.setImageResource(data.isSelected() ? R.drawable.drawable_2131231421 : R.drawable.drawable_2131231422);
        }

        @Override
        public void onHolderClick() {
            // The base click handling runs before the selection changes, so it still sees the
            // previous selection.
            super.onHolderClick();
            updateSelection();
        }

        // Marks only the clicked item as selected
        public final void updateSelection() {
            // With three devices and a click at position 1, items 0 and 2 become unselected and
            // item 1 becomes selected, so at most one item is selected after any click.
            int selectedPosition = getHolderPosition();
            List<NearbyDevice> devices = getItems();
            for (int i = 0; i < devices.size(); i++) {
                devices.get(i).setSelected(selectedPosition == i);
            }
            // A full refresh is used because the previously selected row can be at any position
            // and must also be redrawn.
            notifyDataSetChanged();
        }
    }
}
