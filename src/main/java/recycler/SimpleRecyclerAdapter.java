/*
 * Base adapter that fixes BaseRecyclerAdapter's holder type to its inner Holder, with subclasses
 * supplying the layout resource and createHolder.
 */
package recycler;

import android.view.View;
import android.widget.TextView;

import com.sys.washmashine.ui.adapter.base.BaseRecyclerAdapter;

/**
 * BaseRecyclerAdapter whose holders are called Holder, with a helper colouring several texts.
 */
public abstract class SimpleRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {
    public SimpleRecyclerAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public abstract Holder createHolder(View view);

    /**
     * Sets one colour on every view passed; if none are passed, nothing happens.
     */
    public void setTextColors(int color, TextView... views) {
        for (TextView view : views) view.setTextColor(color);
    }

    public class Holder extends ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
