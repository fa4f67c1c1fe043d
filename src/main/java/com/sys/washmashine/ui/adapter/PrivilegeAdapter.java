/*
 * Lists Privilege items, each in a SettingItemLayout row showing the item's title, a fixed
 * right-hand label and a fixed icon. Clicking a row logs the item's type, then hands Boolean.FALSE
 * and that row's item to EventBusUtil.postEvent.
 */
package com.sys.washmashine.ui.adapter;

import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.event.Privilege;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.ui.view.SettingItemLayout;
import com.sys.washmashine.utils.EventBusUtil;

public class PrivilegeAdapter extends BaseRecyclerAdapter<Privilege> {

    public PrivilegeAdapter() {
        super(R.layout.item_privilege);
    }

    @Override
    public ViewHolder createItemHolder(View view) {
        return new PrivilegeHolder(view);
    }


    public class PrivilegeHolder extends ViewHolder {

        @BindView(R.id.slPrivilege)
        public SettingItemLayout slPrivilege;

        public PrivilegeHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Privilege item) {
            // Only the title depends on the item; the label and icon are the same for every row.
            slPrivilege.setTitleText(item.getTitle());
            slPrivilege.setRightText("GO,去抢");
            slPrivilege.setIcon(R.drawable.icon_renwu, 1);
        }

        @OnClick(R.id.slPrivilege)
        public void onViewClicked() {

                Log.i("PrivilegeAdapter", "onViewClicked: "+getItem().getType());
                // getItem gives the item of this holder's row. The click arrives through the
                // binding's debounced listener, not a listener set in bind.
                EventBusUtil.postEvent(Boolean.FALSE,getItem());


        }
    }
}
