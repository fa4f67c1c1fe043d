/*
 * Binds a single-selection row. It looks up the text and check-mark views into the holder and
 * routes taps on the row container to the holder's onViewClicked. unbind undoes both and throws if
 * it is called a second time.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;

public class SingleSelectionAdapter$SingleSelectionHolder_ViewBinding implements Unbinder {
    public SingleSelectionAdapter.SingleSelectionHolder target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    public View clickView;

    @UiThread
    public SingleSelectionAdapter$SingleSelectionHolder_ViewBinding(final SingleSelectionAdapter.SingleSelectionHolder target,
                                                                    View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivChoosed = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChoosed'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_item, "method 'onViewClicked'");
        clickView = view;
        // DebouncingOnClickListener filters out taps that arrive back to back, so a rapid double
        // tap selects only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleSelectionAdapter.SingleSelectionHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContent = null;
        target.ivChoosed = null;

        // Removing the listener also drops its reference to the holder.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
