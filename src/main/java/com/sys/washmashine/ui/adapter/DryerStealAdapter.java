/*
 * Shows DryerSteal options as rows whose icon and text color follow each item's own selected flag.
 * A tap on a row first marks that item alone as selected across the adapter's list and redraws
 * every row. It then hands the tapped item to the listener from setOnSelectedListener, if one is
 * set. The selection lives on the DryerSteal objects, so the adapter's list is changed in place.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.event.DryerSteal;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class DryerStealAdapter extends BaseRecyclerAdapter {

    /**
     * Optional callback. While it is null, taps still change the selection.
     */
    private DryerStealSelectListener selectListener;

    public DryerStealAdapter() {
        super(R.layout.item_dryer_steal);
    }

    @Override
    public ViewHolder createHolder(View view) {
        return new DryerStealHolder(view);
    }

    public class DryerStealHolder extends ViewHolder {

        @BindView(R.id.ll_dryer_steal)
        LinearLayout llDryerSteal;
        @BindView(R.id.iv_dryer_steal)
        ImageView ivDryerSteal;
        @BindView(R.id.tv_dryer_steal)
        TextView tvDryerSteal;

        public DryerStealHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Object o) {
            final DryerSteal dryerSteal = (DryerSteal) o;
            // Each state takes its own image from the item and one of two fixed colors.
            if (dryerSteal.isSelected()){
                ivDryerSteal.setImageResource(dryerSteal.getPicSelected());
                tvDryerSteal.setTextColor(DryerStealAdapter.this.getColor(R.color.water_level_selected));
            }else {
                ivDryerSteal.setImageResource(dryerSteal.getPicUnselected());
                tvDryerSteal.setTextColor(DryerStealAdapter.this.getColor(R.color.water_level_unselected));
            }
            tvDryerSteal.setText(dryerSteal.getStealName());
            // A new listener is set on every bind and replaces the earlier one, so a reused holder
            // reacts for the item it now shows.
            llDryerSteal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the listener runs, so the item it receives
                    // already reports selected.
                    selectItem();
                    if (selectListener != null){
                        selectListener.onSelected((DryerSteal) getItem());
                    }
                }
            });
        }

        // Marks only the clicked item as selected and refreshes the list
        private void selectItem(){
            // The loop below compares every index with this position. A tap at position 2 of four
            // items leaves the flags false, false, true, false.
            int position = getItemPosition();
            List<DryerSteal> dryerSteals = DryerStealAdapter.this.getItems();
            for (int i = 0; i < dryerSteals.size(); i++) {
                dryerSteals.get(i).setSelected(position == i);
            }
            // The whole list is redrawn because the row that lost the selection can be anywhere.
            DryerStealAdapter.this.notifyDataSetChanged();
        }
    }

    public void setOnSelectedListener(DryerStealSelectListener listener){
        this.selectListener = listener;
    }
    public interface DryerStealSelectListener{
        void onSelected(DryerSteal dryerSteal);
    }
}
