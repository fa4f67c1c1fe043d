/*
 * Base for the common list rows. It holds a background colour, defaulting to the lightGray
 * resource, and paints it onto the row's itemView on every bind. Subclasses call super.bind first
 * so the colour is set before they fill their own views.
 */
package com.landaria.echatsdk.core.item;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.landaria.echatsdk.core.R;
import com.landaria.echatsdk.core.base.rv.BaseItem;
import com.landaria.echatsdk.core.base.rv.ItemViewHolder;
import com.landaria.echatsdk.core.utils.ColorUtils;

public class CommonItem<T extends BaseItem> extends BaseItem<T> {
    private int backgroundColor = ColorUtils.getColor(R.color.lightGray);

    public CommonItem(int layoutResId) {
        super(layoutResId);
    }


    @Override
    @CallSuper
    public void bind(@NonNull ItemViewHolder holder, int position) {

        holder.itemView.setBackgroundColor(backgroundColor);
    }

    /**
     * Returns this for chaining; the new colour shows only when bind next runs.
     */
    public CommonItem<T> setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }


}
