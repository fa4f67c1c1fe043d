/*
 * Adapts a list of T to one inflated row layout per item. onCreateViewHolder records the context
 * and runs the holder factory chain; onBindViewHolder stores each row's item and position in its
 * holder before binding. The holder uses these stored values to report a tap to the listener.
 * setData, addAll and clear change the list and then redraw every row with notifyDataSetChanged.
 */
package com.sys.washmashine.ui.adapter.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: one item layout, a list of T, holders bound with ButterKnife.
 * The adapters of the tree name their holder factory in several ways (newViewHolder, createHolder,
 * onCreateHolder, createItemHolder, createItemViewHolder, createViewHolder); each of these passes on
 * to the next, so the one an adapter overrides is the one used. Holders likewise override bind or
 * bindData, typed or untyped.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter<T>.ViewHolder> {
    /**
     * Owned by the adapter: setData copies the caller's list, so later changes to that list don't
     * show until setData is called again.
     */
    protected List<T> data = new ArrayList<>();
    /**
     * Inflated for every row by createViewHolderByType; the no-argument constructor leaves it 0,
     * so a subclass using that constructor must set it or override createViewHolderByType.
     */
    protected int layoutRes;
    /**
     * Null until the first onCreateViewHolder, so getColor and getDrawable work only after a row
     * has been created.
     */
    protected Context context;
    protected OnItemClickListener<T> onItemClickListener;
    protected boolean step;

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public BaseRecyclerAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public BaseRecyclerAdapter() {
    }

    public ViewHolder createItemViewHolder(View view) {
        return newViewHolder(view);
    }

    public ViewHolder newViewHolder(View view) {
        return createHolder(view);
    }

    public ViewHolder createHolder(View view) {
        return onCreateHolder(view);
    }

    public ViewHolder onCreateHolder(View view) {
        return createItemHolder(view);
    }

    public ViewHolder createItemHolder(View view) {
        return createViewHolder(view);
    }

    public ViewHolder createViewHolder(View view) {
        return createOrderHolder(view);
    }

    /**
     * The end of the factory chain: reaching it means the adapter overrode none of the factory
     * names, so it throws with the adapter's class name.
     */
    public ViewHolder createOrderHolder(View view) {
        throw new IllegalStateException(getClass().getName() + " makes no item holder");
    }

    public ViewHolder createViewHolderByType(ViewGroup parent, int viewType) {
        return createItemViewHolder(inflateView(parent, layoutRes));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here because this is the first point where the adapter sees a view, and the
        // colour and drawable helpers need it.
        context = parent.getContext();
        return createViewHolderByType(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item and position are stored before bind so that a later tap reports this row, even
        // though RecyclerView reuses holders; because every change here goes through
        // notifyDataSetChanged, rows are rebound and the stored position stays current.
        holder.position = position;
        holder.item = getItem(position);
        holder.bind((T) holder.item);
    }

    public View inflateView(ViewGroup parent, int res) {
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    public List<T> getItems() {
        return data;
    }

    public void setData(List<T> list) {
        // A null list becomes an empty one, so getItemCount never sees null.
        data = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        refresh();
    }

    public void addAll(List<T> list) {
        // A null list adds nothing, but the rows are still redrawn.
        if (list != null) data.addAll(list);
        refresh();
    }

    public void clear() {
        data.clear();
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setStep(boolean step) {
        this.step = step;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public Context getContext() {
        return context;
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public int getResColor(int colorRes) {
        return getColor(colorRes);
    }

    public Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * Row holder: binds its ButterKnife fields on creation, keeps the row's item and position, and
     * passes a tap on the row to the adapter's OnItemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        Object item;
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the subclass's annotated view fields before the first bind call can use them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHolderClick();
                }
            });
        }

        @SuppressWarnings("unchecked")
        public void bind(T item) {
            bindData(item);
        }

        public void bindData(T item) {
        }

        public void onHolderClick() {
            onItemClicked();
        }

        @SuppressWarnings("unchecked")
        public void onItemClicked() {
            // Does nothing without a listener; a row whose item is null (such as the load-more
            // footer) passes null as the item.
            if (onItemClickListener != null) onItemClickListener.onItemClick((T) item, position);
        }

        public Context getContext() {
            return itemView.getContext();
        }

        public Context getHolderContext() {
            return getContext();
        }

        @SuppressWarnings("unchecked")
        public T getItem() {
            return (T) item;
        }

        /**
         * Untyped form of getItem, with no cast.
         */
        public Object getBoundItem() {
            return item;
        }

        @SuppressWarnings("unchecked")
        public T getData() {
            return (T) item;
        }

        /**
         * getItemIndex, getItemPosition and getHolderPosition all return the position stored at
         * the last bind.
         */
        public int getItemIndex() {
            return position;
        }

        public int getItemPosition() {
            return position;
        }

        public int getHolderPosition() {
            return position;
        }
    }
}
