package com.sys.washmashine.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * List adapter with a footer row (view type 1) shown while more rows load: onLoadMoreStart()
 * shows it and onLoadMoreComplete() hides it. The footer holder factory goes by several names in
 * the adapters (createFooterViewHolder, newPlaceholderHolder, createFooterHolder, createLoadMoreHolder,
 * createLoadMoreViewHolder, createEmptyViewHolder, createPlaceholderHolder); each passes on to the
 * next, and a plain holder binding nothing is the default.
 */
public abstract class LoadMoreRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {
    private final int footerLayoutRes;
    private int footerCount;

    public LoadMoreRecyclerAdapter(int itemLayoutRes, int footerLayoutRes) {
        super(itemLayoutRes);
        this.footerLayoutRes = footerLayoutRes;
    }

    public ViewHolder createFooterViewHolder(View view) {
        return newPlaceholderHolder(view);
    }

    public ViewHolder newPlaceholderHolder(View view) {
        return createFooterHolder(view);
    }

    public ViewHolder createFooterHolder(View view) {
        return createLoadMoreHolder(view);
    }

    public ViewHolder createLoadMoreHolder(View view) {
        return createLoadMoreViewHolder(view);
    }

    public ViewHolder createLoadMoreViewHolder(View view) {
        return createEmptyViewHolder(view);
    }

    public ViewHolder createEmptyViewHolder(View view) {
        return createPlaceholderHolder(view);
    }

    public ViewHolder createPlaceholderHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder createViewHolderByType(ViewGroup parent, int viewType) {
        if (viewType == 1) return createFooterViewHolder(inflateView(parent, footerLayoutRes));
        return super.createViewHolderByType(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return footerCount == 1 && position == data.size() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return data.size() + footerCount;
    }

    @Override
    public T getItem(int position) {
        return position < data.size() ? data.get(position) : null;
    }

    public void onLoadMoreStart() {
        footerCount = 1;
        refresh();
    }

    public void onLoadMoreComplete() {
        footerCount = 0;
        refresh();
    }

    /** The colour of a colour resource, for a row's background. */
    public int setStateReceived(int colorRes) {
        return getColor(colorRes);
    }
}
