/*
 * Binds a washing-mode row. It finds the name, duration and description text views, then finds the
 * row container, stores it as llWashingMode and routes its taps to onViewClicked. unbind nulls
 * every field and removes the listener, and a second call throws.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaria.echatsdk.R;

public class WashingModeAdapter$WashingModeHolder_ViewBinding implements Unbinder {
    public WashingModeAdapter.WashingModeHolder target;

    /**
     * Same view as llWashingMode, kept so unbind can detach its listener.
     */
    public View clickView;

    @UiThread
    public WashingModeAdapter$WashingModeHolder_ViewBinding(final WashingModeAdapter.WashingModeHolder target,
                                                            View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'tvName'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.id_2131299466, "field 'tvDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_washing_mode, "field 'llWashingMode' and method 'onViewClicked'");
        // castView checks that the container found above is a LinearLayout and fails with the
        // field name if it is not.
        target.llWashingMode = Utils.castView(view, R.id.ll_washing_mode, "field 'llWashingMode'", LinearLayout.class);
        clickView = view;
        // Taps that arrive back to back are filtered, so a quick double tap selects and notifies
        // once.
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
        WashingModeAdapter.WashingModeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvDuration = null;
        target.tvDescription = null;
        target.llWashingMode = null;

        // Detaching the listener releases its reference to the holder.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
