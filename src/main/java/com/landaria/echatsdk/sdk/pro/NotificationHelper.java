/*
 * Tracks and requests the notification-posting permission. Below API 33 it counts as granted from
 * the start, so attach does nothing. Otherwise attach asks through EPermissions with the SDK's
 * interceptor, and isGranted reports what the last callback set.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.permissions.EPermissions;
import com.landaria.echatsdk.permissions.OnPermissionCallback;
import com.landaria.echatsdk.utils.pub.permission.RealPermissionInterceptor;

import java.util.List;

/**
 * Asks, from the chat screen, for the permission to post new-message notifications (Android 13+).
 */
public class NotificationHelper {
    private boolean granted = Build.VERSION.SDK_INT < 33;

    public void attach(Activity activity) {
        if (granted) {
            return;
        }
        EPermissions.with(activity)
                .permission("android.permission.POST_NOTIFICATIONS")
                .interceptor(new RealPermissionInterceptor(activity))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // Only onGranted sets the flag and no denial callback is handled, so a
                        // refused request leaves granted false and the next attach asks again.
                        granted = all;
                    }
                });
    }

    public boolean isGranted() {
        return granted;
    }
}
