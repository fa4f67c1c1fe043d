/*
 * Shows nearby devices as a single-choice list, one NearbyDevice per row, inflated from
 * item_near_device. bind fills the row from the item's device and status, and draws the selected
 * look from the item's own flag. A click calls selectCurrentItem, which rewrites every item's flag
 * so only the clicked position is selected, then redraws the whole list. Selection therefore lives
 * in the data items, not in the views.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.NearbyDevice;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.valrirex.protocol.common.device.Device;

import java.util.List;

public class NearbyDryerDevicesAdapter extends BaseRecyclerAdapter<NearbyDevice> {

    public NearbyDryerDevicesAdapter() {
        super(R.layout.item_near_device);
    }

    @Override
    public ViewHolder createItemHolder(View view) {
        return new DeviceHolder(view);
    }

    public class DeviceHolder extends ViewHolder {
        @BindView(R.id.ll_near_device)
        public LinearLayout llNearDevice;
        @BindView(R.id.iv_nearDevice)
        public ImageView ivNearDevice;
        @BindView(R.id.tv_device_name)
        public TextView tvDeviceName;
        @BindView(R.id.tv_device_address)
        public TextView tvDeviceAddress;
        @BindView(R.id.tv_device_remain)
        public TextView tvDeviceRemain;
        @BindView(R.id.iv_device_status)
        public ImageView ivDeviceStatus;
        @BindView(R.id.view_empty)
        public View viewEmpty;

        public DeviceHolder(View view) {
            super(view);
        }

        @Override
        public void bind(NearbyDevice item) {
            // getWashingDevice is used without a null check, so every item must carry a device.
            Device device = item.getWashingDevice();
            tvDeviceName.setText(getContext().getString(R.string.device_name) + ":" + device.getName());
            tvDeviceAddress.setText(getContext().getString(R.string.wash_mashine_id) + ":" + device.getAreaName());
            // Only status 2 hides viewEmpty and shows tvDeviceRemain. Status 1 and
            // any value outside 0, 2, 3 and 4 set no status icon.
            viewEmpty.setVisibility(View.VISIBLE);
            tvDeviceRemain.setVisibility(View.GONE);
            // The status icon is set only in the listed cases. A reused row bound with status 1
            // therefore keeps the icon from the item it showed before.
            switch (item.getDeviceStatus()) {
                case 0:
                    ivDeviceStatus.setImageResource(R.mipmap.icon_zg_idle_item);
                    break;
                case 2:
                    ivDeviceStatus.setImageResource(R.mipmap.icon_zg_work_item);
                    viewEmpty.setVisibility(View.GONE);
                    tvDeviceRemain.setVisibility(View.VISIBLE);
                    // Example: with getLeftMinutes returning 12, the text is the remain string, a
                    // colon, 12, then the min string.
                    tvDeviceRemain.setText(getContext().getString(R.string.remain) + ":" + device.getLeftMinutes() + getContext().getString(R.string.min));
                    break;
                case 3:
                    ivDeviceStatus.setImageResource(R.mipmap.icon_zg_unusual_item);
                    break;
                case 4:
                    ivDeviceStatus.setImageResource(R.mipmap.icon_zg_offline_item);
                    break;
            }
            // Both the background and the check icon are set on every bind, so a reused row always
            // follows its current item's flag.
            llNearDevice.setBackgroundResource(item.isSelected() ? R.color.bg_default_press : R.color.white);
            ivNearDevice.setImageResource(item.isSelected() ? R.mipmap.icon_selected : R.mipmap.icon_unselect);
        }

        @Override
        public void onItemClicked() {
            super.onItemClicked();
            selectCurrentItem();
        }

        // Marks only this holder's item as selected and refreshes the list
        public final void selectCurrentItem() {
            // The position is compared against indices of getItems, so both must refer to the same
            // list.
            int postion = getItemPosition();
            List<NearbyDevice> items = getItems();
            // Example: with three items and position 1, the flags become false, true, false, and
            // any earlier selection is cleared.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(postion == i);
            }
            // A full refresh rebinds every visible row. This is what redraws the previously
            // selected row as unselected.
            notifyDataSetChanged();
        }
    }
}
