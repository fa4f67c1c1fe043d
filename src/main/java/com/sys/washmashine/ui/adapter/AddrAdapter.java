/*
 * Lists pickup addresses with load-more support. Each row shows the name, area, address, phone, a
 * default marker and an edit area. LoadMoreRecyclerAdapter receives two layout ids and builds
 * address rows through newViewHolder and placeholder rows through newPlaceholderHolder. Tapping a
 * row's edit area stores that address in AppState and then tells the optional ShopAddressFragment,
 * so the fragment reads the chosen address from shared state.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.AppState;
import com.sys.washmashine.bean.common.ShopAddress;
import com.sys.washmashine.mvp.fragment.record.ShopAddressFragment;
import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;
import com.sys.washmashine.ui.adapter.base.LoadMoreRecyclerAdapter;
import com.sys.washmashine.utils.StringUtils2;

/**
 * 提货点
 */

public class AddrAdapter<T> extends LoadMoreRecyclerAdapter<T> {

    /**
     * Null when the no-argument constructor is used; an edit tap then only updates AppState.
     */
    public ShopAddressFragment fragment;

    public AddrAdapter() {
        // Uses the same two layouts as the other constructor but attaches no fragment.
        super(2131493319, 2131493332);
    }

    public AddrAdapter(ShopAddressFragment fragment) {
        super(2131493319, 2131493332);
        this.fragment = fragment;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new AddrHolder(view);
    }

    @Override
    public ViewHolder newPlaceholderHolder(View view) {
        return new PlaceholderHolder(view);
    }

    public class PlaceholderHolder extends ViewHolder {

        public PlaceholderHolder(View itemView) {
            super(itemView);
        }

        /**
         * Left empty, so a placeholder row keeps its inflated layout whatever item it receives.
         */
        @Override
        public void bindData(Object t) {

        }
    }

    public class AddrHolder extends ViewHolder {
        @BindView(2131299430)
        public TextView tvAddrAddress;
        @BindView(2131297285)
        public ImageView ivAddrDefault;
        @BindView(2131299434)
        public TextView tvAddrPhone;
        @BindView(2131299431)
        public TextView tvAddrArea;
        @BindView(2131298287)
        public LinearLayout llAddrEdit;
        @BindView(2131299433)
        public TextView tvAddrName;

        public AddrHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object t) {
            // Every non-placeholder item must be a ShopAddress, or this cast throws.
            ShopAddress address = (ShopAddress) t;
            tvAddrName.setText(address.getRealname());

            // Area text is cleared when the area name is empty.
            if (StringUtils2.isNotEmpty(address.getAreaName())) {
                tvAddrArea.setText(address.getAreaName());
            } else {
                tvAddrArea.setText("");
            }

            tvAddrAddress.setText(address.getAddress());
            tvAddrPhone.setText(address.getPhone());

            // Both branches are needed because holders are recycled. Setting only VISIBLE would
            // leave the marker on a reused row that shows a non-default address.
            if (address.isFirst()) {
                ivAddrDefault.setVisibility(View.VISIBLE);
            } else {
                ivAddrDefault.setVisibility(View.GONE);
            }

            // Each bind sets a new listener, replacing the one left from the item the row showed
            // before.
            llAddrEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The address is stored before the fragment is notified, so onEditAddress can
                    // read it from AppState.
                    AppState.setEditAddress((ShopAddress) t);
                    if (fragment != null) fragment.onEditAddress();
                }
            });
        }
    }
}
