/*
 * Keeps one manager per company id, each buffering the ten most recent push messages. show sorts
 * the buffer by timestamp, then builds an EChatNotification, or a configured subclass via
 * reflection, and posts it. cancel removes the last built notification and empties the buffer.
 * Callers add data with setPushData before calling show.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.util.SparseArray;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class EChatNotificationManager {
    /**
     * Registry keyed by company id; entries are added on first request and never removed.
     */
    private static final SparseArray<EChatNotificationManager> instances = new SparseArray<>();
    private final ArrayList<EChatPushData> pushMessage = new ArrayList<>();
    private EChatNotification lastNotification;
    private Class<? extends EChatNotification> notificationClazz;

    private EChatNotificationManager() {
    }

    /**
     * Returns the existing manager for the id or creates and registers a new one.
     */
    public static synchronized EChatNotificationManager getInstance(int companyId) {
        EChatNotificationManager instance = instances.get(companyId);
        if (null == instance) {
            synchronized (EChatNotificationManager.class) {
                instance = instances.get(companyId);
                if (null == instance) {
                    instance = new EChatNotificationManager();
                    instances.append(companyId, instance);
                }
            }
        }
        return instance;
    }

    public EChatNotificationManager cancel() {
        if (lastNotification != null) {
            lastNotification.cancel();
        }
        pushMessage.clear();
        return this;
    }

    public EChatNotification getNotification() {
        // An empty buffer yields null, which show skips.
        if (pushMessage.size() <= 0) {
            return null;
        }
        // Ascending timestamps put the newest message last, which EChatNotification takes as its
        // primary data.
        Collections.sort(pushMessage, new Comparator<EChatPushData>() {
            @Override
            public int compare(EChatPushData o1, EChatPushData o2) {
                return Long.compare(o1.getTimestamp(), o2.getTimestamp());
            }
        });

        final EChatNotification notification;
        if (this.notificationClazz != null) {
            // The subclass is instantiated with the same context and buffer arguments, so it needs
            // a matching constructor.
            notification = (EChatNotification) ReflectUtils.reflect(this.notificationClazz).newInstance(EChatCore.getInstance().getContext(), pushMessage).get();
        } else {
            // Passes the buffer itself, not a copy, so the notification's clearHistoryMessages
            // also empties this manager's buffer.
            notification = new EChatNotification(EChatCore.getInstance().getContext(), pushMessage);
        }
        this.lastNotification = notification;
        return this.lastNotification;
    }

    public EChatNotificationManager setPushData(EChatPushData message) {
        pushMessage.add(message);
        // On the 11th add, index 0 is dropped: the oldest insertion, or the earliest timestamp if
        // a prior getNotification sorted the list.
        if (pushMessage.size() > 10) {
            pushMessage.remove(0);
        }
        return this;
    }

    public EChatNotificationManager setNotificationClass(Class<? extends EChatNotification> notificationClazz) {
        this.notificationClazz = notificationClazz;
        return this;
    }

    public EChatNotificationManager show() {
        EChatNotification notification = getNotification();
        if(notification != null) {
            notification.show();
        }
        return this;
    }


    public EChatNotification getLastNotification() {
        return lastNotification;
    }

    /**
     * Returns the live buffer; edits change what the next show displays.
     */
    public ArrayList<EChatPushData> getPushMessage() {
        return pushMessage;
    }
}
