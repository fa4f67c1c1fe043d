/*
 * Shows a list of strings in which at most one is marked as chosen. The choice is held as an index
 * in selectedPosition, not on the items. Tapping a row makes its index the selection and redraws
 * the whole list, so the row chosen before loses its mark.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sys.washmashine.R;

import adapter.SelectableAdapter;

public class SingleSelectionAdapter extends SelectableAdapter<String> {


    /*选中的位置*/
    public int selectedPosition = -1;

    public SingleSelectionAdapter() {
        super(R.layout.item_single_selection);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Equal values are skipped, so tapping the chosen row again causes no redraw and does not
        // deselect it.
        if (selectedPosition != this.selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

    }

    @Override
    public SelectableAdapter<String>.SelectableHolder createViewHolder(View view) {
        return new SingleSelectionHolder(view);
    }

    public class SingleSelectionHolder extends SelectableAdapter<String>.SelectableHolder {

        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.iv_checked)
        public ImageView ivChoosed;

        public SingleSelectionHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(String content) {
            // The match is on the row index, not the string, so the selection follows position and
            // equal strings are marked independently.
            if (selectedPosition == getItemIndex()) {
                ivChoosed.setImageResource(R.drawable.drawable_2131231555);
            } else {
                ivChoosed.setImageResource(R.drawable.drawable_2131231556);
            }
            tvContent.setText(content);
        }

        @OnClick(R.id.ll_item)
        public void onViewClicked() {
            setSelectedPosition(getItemIndex());
        }
    }
}
