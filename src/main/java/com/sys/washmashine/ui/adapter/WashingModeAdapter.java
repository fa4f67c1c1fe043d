/*
 * Lists washing modes, with the selection stored on each WashingMode item. Tapping a row marks
 * that item as the only selected one, redraws the list and then passes the tapped mode to the
 * listener set with setOnSelectedListener. Tapping the row that is already selected keeps it
 * selected and notifies the listener again.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.echatsdk.R;
import com.sys.washmashine.bean.event.WashingMode;

import adapter.SelectableAdapter;

import java.util.List;

public class WashingModeAdapter extends SelectableAdapter<WashingMode> {

    public WashingModeAdapter() {
        super(R.layout.item_washing_mode);
    }

    @Override
    public SelectableAdapter<WashingMode>.SelectableHolder createViewHolder(View view) {
        return new WashingModeHolder(view);
    }

    public class WashingModeHolder extends SelectableAdapter<WashingMode>.SelectableHolder {

        @BindView(R.id.nameTV)
        public TextView tvName;
        @BindView(R.id.tv_duration)
        public TextView tvDuration;
        @BindView(R.id.id_2131299466)
        public TextView tvDescription;
        @BindView(R.id.ll_washing_mode)
        public LinearLayout llWashingMode;

        public WashingModeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(WashingMode item) {
            tvName.setText(item.getName());
            tvDuration.setText(item.getDurationWithMin());
            tvDescription.setText(item.getDescription());
            // Selected rows get one background and the primary color on all three texts. Other
            // rows get another background, a secondary color for name and duration and a weaker
            // color for the description.
            if (item.isSelected()) {
                llWashingMode.setBackground(WashingModeAdapter.this.getDrawable(R.drawable.drawable_2131232293));
                WashingModeAdapter.this.setTextColor(WashingModeAdapter.this.getColor(R.color.colorPrimary), tvName, tvDuration, tvDescription);
            } else {
                llWashingMode.setBackground(WashingModeAdapter.this.getDrawable(R.drawable.drawable_2131232292));
                WashingModeAdapter.this.setTextColor(WashingModeAdapter.this.getColor(R.color.text_secondary), tvName, tvDuration);
                tvDescription.setTextColor(WashingModeAdapter.this.getColor(R.color.text_weak));
            }
        }

        /**
         * 选择item
         */
        public final void selectItem() {
            int position = getItemIndex();
            List<WashingMode> items = WashingModeAdapter.this.getData();
            for (int i = 0; i < items.size(); i++) {
                // Every other item is unselected in the same pass. For example, tapping index 1 of
                // 3 leaves the flags false, true, false.
                items.get(i).setSelected(position == i);
            }
            notifyDataSetChanged();
        }

        @OnClick(R.id.ll_washing_mode)
        public void onViewClicked() {
            // Selection is updated before the listener is called, so the item it receives already
            // reports isSelected true.
            selectItem();
            if (selectionListener != null) {
                selectionListener.onSelected(getItem());
            }
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.selectionListener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(WashingMode washingMode);
    }

    /**
     * Optional. If it is left null, taps still select a row but notify no one.
     */
    public OnSelectedListener selectionListener;
}
