/*
 * Builds one ongoing, minimum-priority notification when constructed, first creating its channel
 * on Android 8 and later. It then moves a service into and out of the foreground under a fixed id.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The ongoing notification that keeps the SDK's core service in the foreground.
 */
public class StaticNotification {
    public static final int NOTIFICATION_ID = 0x4543;
    public static final String CHANNEL_ID = "echat_service";
    private final Notification notification;

    public StaticNotification(Service service) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_MIN keeps the channel silent and collapsed. Creating the same channel
            // again does not change its existing settings.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "EChat", NotificationManager.IMPORTANCE_MIN));
        }
        int icon = service.getApplicationInfo().icon != 0 ? service.getApplicationInfo().icon : android.R.drawable.sym_action_chat;
        notification = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(service.getApplicationInfo().loadLabel(service.getPackageManager()))
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();
    }

    public void show(Service service) {
        // Because the id is always the same, a repeated show replaces the one notification instead
        // of adding another.
        service.startForeground(NOTIFICATION_ID, notification);
    }

    public void cancel(Service service) {
        // true removes the notification together with the foreground state.
        service.stopForeground(true);
    }
}
