/*
 * Binds a PrivilegeAdapter.PrivilegeHolder's slPrivilege view and routes its clicks to the
 * holder's onViewClicked. The constructor stores the same view both in the holder and in
 * slPrivilegeView. That second reference lets unbind detach the click listener after the holder
 * field is cleared.
 */
package com.sys.washmashine.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sys.washmashine.R;
import com.sys.washmashine.ui.view.SettingItemLayout;

public class PrivilegeAdapter$PrivilegeHolder_ViewBinding implements Unbinder {
    public PrivilegeAdapter.PrivilegeHolder target;

    /**
     * Kept separately because unbind nulls the holder's field before it removes the listener.
     */
    public View slPrivilegeView;

    @UiThread
    public PrivilegeAdapter$PrivilegeHolder_ViewBinding(final PrivilegeAdapter.PrivilegeHolder target,
                                                        View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.slPrivilege, "field 'slPrivilege' and method 'onViewClicked'");
        // castView checks that the view found by findRequiredView is a SettingItemLayout, and
        // throws naming the field if it is not.
        target.slPrivilege = Utils.castView(view, R.id.slPrivilege, "field 'slPrivilege'", SettingItemLayout.class);
        slPrivilegeView = view;
        // DebouncingOnClickListener ignores clicks that come right after one it has accepted, so
        // rapid taps reach onViewClicked once.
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
        PrivilegeAdapter.PrivilegeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slPrivilege = null;

        // Removing the listener stops later clicks from calling into the unbound holder.
        slPrivilegeView.setOnClickListener(null);
        slPrivilegeView = null;
    }
}
