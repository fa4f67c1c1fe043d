package com.landaria.echatsdk.core.base.rv;

import androidx.annotation.NonNull;

/**
 * A row of a RecyclerView list: its layout, and the holder it was last bound to (update binds it
 * again there).
 */
public class BaseItem<T extends BaseItem> {
    private final int layoutRes;
    private ItemViewHolder holder;
    private int position;

    public BaseItem(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public void bind(@NonNull ItemViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    /** Shows the row's current values again. */
    public void update() {
        if (holder != null && holder.getBoundItem() == this) {
            bind(holder, position);
        }
    }
}
