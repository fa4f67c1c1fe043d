/*
 * Base for lists that can show one extra footer row after the data. footerCount, switched by
 * showFooter and hideFooter, adds that row to getItemCount. getItemViewType, onCreateViewHolder
 * and getItem use it to decide whether a position is the footer (type 1) or a data item (type 0).
 */
package com.sys.washmashine.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;

/**
 * 加载更多数据的RecyclerView适配器。
 *
 * @param <T> item的数据类型
 */
public abstract class LoadMoreRecyclerAdapter<T> extends BaseRecyclerAdapter {

    private int itemLayoutRes;//item的布局文件
    private int footerLayoutRes;//footer的布局文件
    private int footerCount = 0;//判断是否要显示底部刷新的条目。0，不显示。1，显示

    public LoadMoreRecyclerAdapter(int itemLayoutRes, int footerLayoutRes) {
        super(itemLayoutRes);
        this.itemLayoutRes = itemLayoutRes;
        this.footerLayoutRes = footerLayoutRes;
    }

    /**
     * 创建底部刷新的ViewHolder。
     */
    public abstract ViewHolder createFooterViewHolder(View view);

    @Override
    public ViewHolder createViewHolderByType(ViewGroup parent, int type) {
        // Types other than 0 and 1 fall through and yield null; getItemViewType here returns only
        // those two.
        switch (type){
            case 0://item
                View view = inflateView(parent, itemLayoutRes);
                return createItemViewHolder(view);
            case 1://footer
                view = inflateView(parent, footerLayoutRes);
                return createFooterViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 data items and the footer shown, the count is 6, so position 5 meets 5 + 1 == 6
        // and becomes the footer. With footerCount 0, no position matches.
        if(position + footerCount == getItemCount() && footerCount == 1){
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderByType(parent, viewType);
    }

    public void showFooter(){
        footerCount = 1;
        // refresh is called so the list picks up the changed count at once.
        refresh();
    }

    public void hideFooter(){
        footerCount = 0;
        refresh();
    }

    @Override
    public Object getItem(int position) {
        // The footer position has no backing data, so it maps to null instead of indexing past the
        // end of data.
        return footerCount == 0 || footerCount + position != getItemCount() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size() + footerCount;
    }
}
