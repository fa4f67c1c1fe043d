/*
 * Base for recycler adapters whose rows are single-choice. Subclasses must build a
 * SelectableHolder, which casts the base holder's item to T and carries an int state that the
 * subclass sets. setTextColor recolors several labels in one call.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;

/**
 * BaseRecyclerAdapter for single-choice lists: its SelectableHolder gives the row's typed item and
 * keeps a state (0 none selected).
 */
public abstract class SelectableAdapter<T> extends BaseRecyclerAdapter<T> {
    public SelectableAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public abstract SelectableHolder createViewHolder(View view);

    public void setTextColor(int color, TextView... views) {
        for (TextView view : views) view.setTextColor(color);
    }

    public class SelectableHolder extends ViewHolder {
        protected int state;

        public SelectableHolder(View itemView) {
            super(itemView);
        }

        /**
         * The unchecked cast holds only while the adapter's data really contains T; otherwise the
         * error shows up where the caller uses the result.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T getItem() {
            return (T) super.getItem();
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
