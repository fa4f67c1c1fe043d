package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.washmashine.bean.common.CopyRight;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.utils.BrowserUtils;

public class CopyRightAdapter extends BaseRecyclerAdapter<CopyRight> {

    public CopyRightAdapter() {
        super(2131493328);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new CopyRightHolder(view);
    }

    public class CopyRightHolder extends ViewHolder {

        @BindView(2131296855)
        public LinearLayout copyRightLayout;
        @BindView(2131299552)
        public TextView nameTV;
        @BindView(2131296856)
        public TextView copyRightTV;
        @BindView(2131297257)
        public TextView isModifiedTV;

        public CopyRightHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(CopyRight copyRight) {
            // 奇数行使用交替背景色
            if (getItemIndex() % 2 != 0) {
                    copyRightLayout.setBackgroundColor(CopyRightAdapter.this.getResColor(2131099838));
            } else {
                copyRightLayout.setBackgroundColor(0);
            }
            nameTV.setText(copyRight.getCopyRightName());
            nameTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens in a new task; the URL is read from this row's entry at click time.
                    BrowserUtils.openUrlInNewTask(copyRight.getCopyRightJumpUrl());
                }
            });
            copyRightTV.setText(copyRight.getLicence());
            copyRightTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the licence link in a new task, read from this row's entry when
                    // clicked.
                    BrowserUtils.openUrlInNewTask(copyRight.getLicenceJumpUrl());
                }
            });
            // Shows 是 when modified and 否 otherwise.
            isModifiedTV.setText(copyRight.isModified() ? "是" : "否");
        }
    }

}
