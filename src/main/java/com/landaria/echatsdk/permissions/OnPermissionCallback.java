package com.landaria.echatsdk.permissions;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The outcome of a permission request: the granted ones (all = every asked one), the denied ones
 * (never = the user chose not to be asked again).
 */
public interface OnPermissionCallback {
    void onGranted(@NonNull List<String> permissions, boolean all);

    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
