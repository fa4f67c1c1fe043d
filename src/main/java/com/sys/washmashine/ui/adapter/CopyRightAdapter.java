package com.sys.washmashine.ui.adapter;

import com.sys.washmashine.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.washmashine.bean.common.CopyRight;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.utils.BrowserUtils;

public class CopyRightAdapter extends BaseRecyclerAdapter<CopyRight> {

    public CopyRightAdapter() {
        super(R.layout.item_copyright);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new CopyRightHolder(view);
    }

    public class CopyRightHolder extends ViewHolder {

        @BindView(R.id.copyRightLayout)
        public LinearLayout copyRightLayout;
        @BindView(R.id.nameTV)
        public TextView nameTV;
        @BindView(R.id.copyRightTV)
        public TextView copyRightTV;
        @BindView(R.id.isModifiedTV)
        public TextView isModifiedTV;

        public CopyRightHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(CopyRight copyRight) {
            // 奇数行使用交替背景色
            if (getItemIndex() % 2 != 0) {
                    copyRightLayout.setBackgroundColor(CopyRightAdapter.this.getResColor(R.color.background));
            } else {
                // Colour 0 is fully transparent. It also clears the background a recycled odd row
                // left behind.
                copyRightLayout.setBackgroundColor(0);
            }
            nameTV.setText(copyRight.getCopyRightName());
            // Each bind replaces the listeners, so a tap always opens the URLs of the entry the
            // row shows now.
            nameTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BrowserUtils.openUrlInNewTask(copyRight.getCopyRightJumpUrl());
                }
            });
            copyRightTV.setText(copyRight.getLicence());
            copyRightTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BrowserUtils.openUrlInNewTask(copyRight.getLicenceJumpUrl());
                }
            });
            // Shows 是 for a modified entry and 否 otherwise.
            isModifiedTV.setText(copyRight.isModified() ? "是" : "否");
        }
    }

}
