/*
 * Shows a list of Menu entries using the item_menu layout, one text row per entry. bind sets only
 * the entry's title on each row's text view.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.Menu;
import com.sys.washmashine.ui.adapter.base.SingleTypeRecyclerAdapter;

public class MenuAdapter extends SingleTypeRecyclerAdapter<Menu> {

    public MenuAdapter() {
        super(R.layout.item_menu);
    }

    @Override
    public SingleTypeRecyclerAdapter<Menu>.ItemHolder createViewHolder(View view) {
        return new MenuViewHolder(view);
    }

    class MenuViewHolder extends SingleTypeRecyclerAdapter<Menu>.ItemHolder {
        @BindView(R.id.menuTV)
        TextView menuTV;

        public MenuViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Menu item) {
            menuTV.setText(item.getTitle());
        }
    }
}
