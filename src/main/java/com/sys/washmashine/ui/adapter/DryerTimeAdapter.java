/*
 * Lists DryerTime options with name, duration and description, and styles each row by its selected
 * flag. A click reaches onViewClicked through the @OnClick binding. onViewClicked marks that item
 * alone as selected in the adapter's list, refreshes all rows, then reports the item to the
 * optional listener. The selected state is stored on the DryerTime objects, so it survives
 * rebinding while the same list is kept.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.event.DryerTime;

import java.util.List;

public class DryerTimeAdapter extends recycler.SimpleRecyclerAdapter<DryerTime> {

    /**
     * Optional callback. When it is null, a click only moves the selection.
     */
    private DryerTimeSelectListener selectListener;

    public DryerTimeAdapter() {
        super(R.layout.item_dryer_time);
    }

    @Override
    public Holder createHolder(View view) {
        return new DryerTimeHolder(view);
    }

    public class DryerTimeHolder extends Holder{

        @BindView(R.id.tv_name_dryer)
        TextView tvNameDryer;
        @BindView(R.id.tv_duration_dryer)
        TextView tvDurationDryer;
        @BindView(R.id.tv_description_dryer)
        TextView tvDescriptionDryer;
        @BindView(R.id.ll_dryer_time)
        LinearLayout llDryerTime;

        public DryerTimeHolder(View view) {
            super(view);
        }

        @Override
        public void bind(DryerTime dryerTime) {
            tvNameDryer.setText(dryerTime.getName());
            tvDurationDryer.setText(dryerTime.getDurationWithMin());
            tvDescriptionDryer.setText(dryerTime.getDescription());
            // A selected row gets one background and colorPrimary on all three texts. An
            // unselected row gets another background, with text_secondary for name and duration
            // and text_weak for the description.
            if(dryerTime.isSelected()){
                llDryerTime.setBackground(DryerTimeAdapter.this.getDrawable(R.drawable.drawable_2131232293));
                DryerTimeAdapter.this.setTextColors(DryerTimeAdapter.this.getColor(R.color.colorPrimary), tvNameDryer, tvDurationDryer, tvDescriptionDryer);
            }else{
                llDryerTime.setBackground(DryerTimeAdapter.this.getDrawable(R.drawable.drawable_2131232292));
                DryerTimeAdapter.this.setTextColors(DryerTimeAdapter.this.getColor(R.color.text_secondary), tvNameDryer, tvDurationDryer);
                tvDescriptionDryer.setTextColor(DryerTimeAdapter.this.getColor(R.color.text_weak));
            }

        }

        // Marks only the clicked item as selected and refreshes the list
        private void selectItem(){
            // Every index is compared with this position. A click at position 1 of three items
            // gives the flags false, true, false.
            int position = getItemPosition();
            List<DryerTime> dryerTimes = DryerTimeAdapter.this.getItems();
            for (int i = 0; i < dryerTimes.size(); i++) {
                dryerTimes.get(i).setSelected(position == i);
            }
            // Redraws every row, since the row that lost the selection can sit at any position.
            notifyDataSetChanged();
        }

        @OnClick(R.id.ll_dryer_time)
        public void onViewClicked() {
            // The selection is set first, so the item passed to the listener already reports
            // selected.
            selectItem();
            if (selectListener != null){
                selectListener.onSelected((DryerTime) getItem());
            }
        }
    }

    public void setOnSelectedListener(DryerTimeSelectListener listener){
        this.selectListener = listener;
    }

    public interface DryerTimeSelectListener{
        void onSelected(DryerTime dryerTime);
    }


}
