/*
 * Pairs a context with a BaseData to build and show a notification. show() creates the group and
 * channel from the data on Android 8 and later. getBuilder() creates, on first use, one builder
 * tied to the data's channel id and lets the subclass configure it. The channel has to exist
 * before anything is posted on it.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * A notification built from its data: the channel (API 26+) is made from the data's group and
 * channel, then the subclass configures the channel and the builder.
 */
public abstract class BaseNotification<T extends BaseData> extends ContextWrapper {
    public final NotificationManager manager;
    private final T data;
    /**
     * Built on the first getBuilder call and reused after that.
     */
    private NotificationCompat.Builder builder;

    public BaseNotification(Context context, T data) {
        super(context);
        this.data = data;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public T getData() {
        return data;
    }

    public NotificationCompat.Builder getBuilder() {
        if (builder == null) {
            builder = new NotificationCompat.Builder(this, data.getChannelId());
            configureNotify(builder);
        }
        return builder;
    }

    /** Creates the channel; subclasses post with manager.notify(getBuilder().build()). */
    public void show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannelGroup(new NotificationChannelGroup(data.getGroupId(), data.getGroupName()));
            // The name comes from currentChannelName, which a subclass can override.
            NotificationChannel channel = new NotificationChannel(data.getChannelId(), currentChannelName(),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setGroup(data.getGroupId());
            // configureChannel runs before the channel is created, because the system ignores most
            // setting changes on a channel that already exists.
            configureChannel(channel);
            manager.createNotificationChannel(channel);
        }
    }

    public int getSmallIcon() {
        // Falls back to a platform chat icon when the app has none.
        return getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.sym_action_chat;
    }

    public void configureChannel(NotificationChannel channel) {
    }

    public abstract void configureNotify(NotificationCompat.Builder builder);

    public abstract String TAG();

    public String currentChannelName() {
        return data.getChannelName();
    }
}
