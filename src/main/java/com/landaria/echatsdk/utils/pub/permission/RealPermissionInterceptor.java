/*
 * Carries a permission request through a fragment that has no view. requestPermissions hands the
 * lists and the callback to a new RequestFragment added to the host. The fragment asks the system
 * when it is created, then sorts the answer into granted and denied before removing itself. A host
 * that is not a FragmentActivity gets an immediate denial of every missing permission.
 */
package com.landaria.echatsdk.utils.pub.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landaria.echatsdk.permissions.EPermissions;
import com.landaria.echatsdk.permissions.OnPermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for the missing permissions through a headless fragment of the host screen
 * and reports the answer.
 */
public class RealPermissionInterceptor implements EPermissions.Interceptor {
    private final Activity activity;

    public RealPermissionInterceptor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void requestPermissions(Activity host, List<String> all, List<String> missing, OnPermissionCallback callback) {
        // The activity passed with the call takes priority over the one given at construction.
        Activity a = host != null ? host : activity;
        if (!(a instanceof FragmentActivity)) {
            callback.onDenied(missing, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.all = all;
        fragment.missing = missing;
        // These fields live only in memory. If the fragment is recreated, missing is null and the
        // fragment removes itself without asking.
        fragment.callback = callback;
        ((FragmentActivity) a).getSupportFragmentManager().beginTransaction().add(fragment, "echat_permission").commitAllowingStateLoss();
    }

    /** Requests the permissions when attached and removes itself with the answer. */
    public static class RequestFragment extends Fragment {
        List<String> all;
        List<String> missing;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (missing == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing.toArray(new String[0]), 0x51);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                    // never turns true when any denied permission no longer shows a rationale, the
                    // usual sign of a permanent denial.
                    never |= !shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            // An empty result, as when the request is interrupted, counts every missing permission
            // as denied.
            if (grantResults.length == 0) {
                denied.addAll(missing);
            }
            if (denied.isEmpty()) {
                callback.onGranted(all, true);
            } else {
                // Example: all = [CAMERA, MIC] and denied = [MIC] gives onGranted([CAMERA],
                // false), then onDenied([MIC], never).
                List<String> granted = new ArrayList<>(all);
                granted.removeAll(denied);
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, false);
                }
                callback.onDenied(denied, never);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
