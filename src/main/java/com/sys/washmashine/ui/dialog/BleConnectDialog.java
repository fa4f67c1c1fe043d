/*
 * Keeps one shared instance that weakly remembers the last non-null activity and shows or
 * dismisses DialogManager's connect-Bluetooth dialog on that activity's UI thread. showLoading
 * does nothing when that activity is gone, is finishing or is not a FragmentActivity.
 * cancelLoading still dismisses when there is no host, but then on the calling thread.
 */
package com.sys.washmashine.ui.dialog;

import android.app.Activity;

import java.lang.ref.WeakReference;

import androidx.fragment.app.FragmentActivity;

import com.sys.washmashine.utils.DialogManager;

/**
 * The "connecting the washer" loading of the Bluetooth sessions: DialogManager's ConnectBle dialog
 * with the given text, shown over the activity passed last.
 */
public class BleConnectDialog {
    private static final BleConnectDialog INSTANCE = new BleConnectDialog();
    private WeakReference<Activity> activity;

    public static BleConnectDialog getInstance(Activity activity) {
        // A null argument leaves the earlier activity in place, so later calls can still reach it.
        if (activity != null) INSTANCE.activity = new WeakReference<>(activity);
        return INSTANCE;
    }

    public void showLoading(final String text) {
        final Activity host = activity != null ? activity.get() : null;
        if (!(host instanceof FragmentActivity) || host.isFinishing()) return;
        host.runOnUiThread(() -> DialogManager.getInstance().showConnectBleDialog(
                new DialogManager.DialogParams().setContent(text), ((FragmentActivity) host).getSupportFragmentManager()));
    }

    public void cancelLoading() {
        Activity host = activity != null ? activity.get() : null;
        if (host != null) {
            host.runOnUiThread(() -> DialogManager.getInstance().dismissConnectBleDialog());
        } else {
            DialogManager.getInstance().dismissConnectBleDialog();
        }
    }
}
