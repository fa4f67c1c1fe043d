package com.sys.washmashine.ui.adapter.base;

import android.view.View;

/**
 * BaseRecyclerAdapter of one row type whose holders are called ItemHolder.
 */
public abstract class SingleTypeRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {
    public SingleTypeRecyclerAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public abstract ItemHolder createViewHolder(View view);

    public class ItemHolder extends ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
