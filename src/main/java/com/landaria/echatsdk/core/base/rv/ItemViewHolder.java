/*
 * Caches each child view by id after its first lookup. It also records which BaseItem it currently
 * shows, so an item can tell whether the holder still belongs to it.
 */
package com.landaria.echatsdk.core.base.rv;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a BaseItem row, with its child views looked up once.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private BaseItem<?> boundItem;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        View v = views.get(id);
        // An id whose lookup gave null is searched again on each call, because a cached null looks
        // the same as a miss.
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return v;
    }

    /** Binds the row here. */
    public void bind(BaseItem<?> item, int position) {
        // Set before item.bind so that BaseItem.update finds itself as the bound item.
        this.boundItem = item;
        item.bind(this, position);
    }

    public BaseItem<?> getBoundItem() {
        return boundItem;
    }
}
