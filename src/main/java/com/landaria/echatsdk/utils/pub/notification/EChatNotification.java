/*
 * Builds and posts one company's chat notification from a list of push messages, treating the last
 * entry as the primary data. configureChannel sets up a high-importance channel, and
 * configureNotify fills the builder. On HarmonyOS with major version 3 or higher, configureNotify
 * uses a plain title and text with an unread-count prefix. Elsewhere it uses a MessagingStyle with
 * one line per buffered message. show posts under the company id as notification id, and cancel
 * removes by that same id. The list object is kept as passed, so the caller and this class see
 * each other's changes.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.utils.RomUtils;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.landaria.echatsdk.sdk.pro.LanguageManager;
import com.landaria.echatsdk.ui.notificationGoto.NotificationGotoActivity;

import java.util.List;

@Keep
public class EChatNotification extends BaseNotification<EChatPushData> {

    /**
     * Same list object given to the constructor; the manager passes its own buffer, so clearing or
     * adding on either side affects both.
     */
    private final List<EChatPushData> internalPushMessages;

    /**
     * Icon supplied through setBigIcon; getLargeIcon prefers it over the resource fallback.
     */
    private Bitmap bitIcon;
    public EChatNotification(Context context, List<EChatPushData> internalMessage) {
        // The list must be non-empty, otherwise get(-1) throws; the manager sorts by ascending
        // timestamp first, so the last element is the newest message.
        super(context, internalMessage.get(internalMessage.size() - 1));
        this.internalPushMessages = internalMessage;
    }

    private Bitmap getLargeIcon() {
        if (this.bitIcon != null) {
            return this.bitIcon;
        }
        // Looks up a drawable named "mipush_notification" in the app package; an id of 0 means it
        // is absent, so null is returned.
        int resId = getResources().getIdentifier("mipush_notification", "drawable", getPackageName());
        return resId != 0 ? BitmapFactory.decodeResource(this.getResources(), resId) : null;
    }

    public static Uri resourceToUri(Context context, int resID) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getResources().getResourcePackageName(resID)
                + '/' + context.getResources().getResourceTypeName(resID)
                + '/' + context.getResources().getResourceEntryName(resID));
    }

    /**
     * Empties the shared list, which is also the manager's buffer; returns this for chaining.
     */
    public EChatNotification clearHistoryMessages() {
        if (internalPushMessages != null) {
            internalPushMessages.clear();
        }
        return this;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void configureChannel(NotificationChannel channel) {
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(getString(R.string.echat_default_notification_description));
        channel.setLightColor(Color.GREEN);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
        channel.setSound(defaultSound, audioAttributes);
    }

    @Override
    public void configureNotify(NotificationCompat.Builder builder) {
        // True only when the ROM is Harmony and the first dot-separated part of its version is at
        // least 3: "3.0.0" gives true, "2.1" false, and a non-numeric part like "x" is caught and
        // leaves it false.
        boolean ismHarmony = false;
        if (RomUtils.isHarmony()) {
            String version = RomUtils.getRomInfo().getVersion();
            String[] versions = version.split("\\.");
            if (versions.length > 0) {
                try {
                    ismHarmony = Integer.parseInt(versions[0]) >= 3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Stays empty in the MessagingStyle branch unless more than one message is unread.
        String title = "";
        String contentText = getData().getContent();
        NotificationCompat.MessagingStyle messagingStyle = null;
        if (ismHarmony) {
            title = getData().getTitle();
            String language = LanguageManager.getInstance().getLanguage();
            // With 3 unread and content "hi", Chinese locales get "[3" + the echat_count string +
            // "]hi", others "[3]hi"; counts of 0 or 1 leave the content unchanged.
            if (language != null && language.contains("zh")) {
                if (getData().getUnreadCount() > 1) {
                    contentText = String.format("[%d%s]%s", getData().getUnreadCount(), StringUtils.getString(getApplicationContext(), R.string.echat_count), contentText);
                }
            } else {
                if (getData().getUnreadCount() > 1) {
                    contentText = String.format("[%d]%s", getData().getUnreadCount(), contentText);
                }
            }
            Log.i("EChat", "harmony notification: title" + title + " contentText:" + contentText + " unread: " + getData().getUnreadCount() + " lan:" + language);
        } else {
            // The local user in the conversation is named with the echat_you string.
            Person person = new Person.Builder().setName(getString(R.string.echat_you)).build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                person = new Person.Builder().setName(getString(R.string.echat_you)).build();
            }
            if (person == null) {
                messagingStyle = new NotificationCompat.MessagingStyle(getString(R.string.echat_you));
            } else {
                messagingStyle = new NotificationCompat.MessagingStyle(person);
            }
            if (getData().getUnreadCount() > 1) {
                // Conversation title comes from a format resource filled with the unread count.
                title = getString(R.string.echat_multi_default_content_title, getData().getUnreadCount());
            }
            messagingStyle.setConversationTitle(title);
            // All messages share one sender named by the newest message's title.
            Person.Builder others = new Person.Builder().setName(getData().getTitle());
            if (!TextUtils.isEmpty(getData().getBigIconPath()) && (getData().getBigIconPath().startsWith("content://") || getData().getBigIconPath().startsWith("file://"))) {
                others.setIcon(IconCompat.createWithContentUri(getData().getBigIconPath()));
            }
            // Adds one message per buffered entry in list order, i.e. oldest to newest after the
            // manager's sort.
            for (EChatPushData data : internalPushMessages) {
                messagingStyle.addMessage(new NotificationCompat.MessagingStyle.Message(data.getContent(), data.getTimestamp(), others.build()));
            }
        }

        Intent intent = new Intent(this, getIntentClass());
        // getCompanyId is unboxed here and below, so a null company id throws
        // NullPointerException.
        intent.putExtra("activity_extra_companyid", getData().getCompanyId().longValue());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using the company id as request code keeps one PendingIntent per company;
        // FLAG_CANCEL_CURRENT replaces an earlier one so the extras are current.
        PendingIntent pi = PendingIntent.getActivity(this, getData().getCompanyId(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (messagingStyle != null) {
            builder.setStyle(messagingStyle);
        }
        builder
                .setContentTitle(title)
                .setContentText(contentText)
                .setSmallIcon(getSmallIcon())
                .setContentIntent(pi)
                .setSound(defaultSound)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE);
    }

    @Override
    public void show() {
        super.show();
        // Posting under the company id makes each new show replace that company's previous
        // notification instead of stacking.
        manager.notify(getData().getCompanyId(), getBuilder().build());
    }

    @Override
    public String TAG() {
        return "EChat_Notification";
    }

    public void cancel() {
        manager.cancel(getData().getCompanyId());
    }

    @Override
    public String currentChannelName() {
        return getString(R.string.echat_notification_default_channel);
    }

    /**
     * Activity opened when the notification is tapped; a subclass can return another one.
     */
    public Class<?> getIntentClass() {
        return NotificationGotoActivity.class;
    }

    public EChatNotification setBigIcon(Bitmap icon) {
        bitIcon = icon;
        return this;
    }
}
