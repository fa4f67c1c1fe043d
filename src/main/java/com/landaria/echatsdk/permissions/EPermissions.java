/*
 * Collects permission names on a builder and, on request, checks each one against the activity. If
 * all are granted, the callback gets onGranted at once with the full list. Otherwise the
 * interceptor receives the full list and the missing ones and must report to the callback itself;
 * with no interceptor, onDenied gets the missing list.
 */
package com.landaria.echatsdk.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: EPermissions.with(activity).permission(...).interceptor(...).request(cb).
 * Those already granted are reported at once; the others are asked for through the interceptor.
 */
public final class EPermissions {
    /** Asks the system (or the user) for the missing permissions and reports back. */
    public interface Interceptor {
        /**
         * all is a fresh copy of every requested name; missing holds only the names not granted,
         * in request order.
         */
        void requestPermissions(Activity activity, List<String> all, List<String> missing, OnPermissionCallback callback);
    }

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private Interceptor interceptor;

    private EPermissions(Activity activity) {
        this.activity = activity;
    }

    public static EPermissions with(Activity activity) {
        return new EPermissions(activity);
    }

    public EPermissions permission(String... permissions) {
        // Calls add up, so a name given twice is checked and reported twice.
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public EPermissions interceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public static boolean isGranted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(OnPermissionCallback callback) {
        // With no activity or no callback, nothing is checked and no callback runs.
        if (activity == null || callback == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(activity, p)) {
                missing.add(p);
            }
        }
        // An empty permission list counts as all granted, so a request with no names gives
        // onGranted with an empty list and true.
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else if (interceptor != null) {
            interceptor.requestPermissions(activity, new ArrayList<>(permissions), missing, callback);
        } else {
            callback.onDenied(missing, false);
        }
    }
}
