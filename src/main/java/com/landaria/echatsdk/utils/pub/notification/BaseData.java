/*
 * Holds the fixed ids and display names that BaseNotification uses to create a channel group and a
 * channel inside it on Android 8 and later.
 */
package com.landaria.echatsdk.utils.pub.notification;

/**
 * The channel group and channel a notification is posted in.
 */
public class BaseData {
    private final String groupId;
    private final String groupName;
    /**
     * The channel id is also given to the notification builder, so every notification goes out on
     * this channel.
     */
    private final String channelId;
    private final String channelName;

    public BaseData(String groupId, String groupName, String channelId, String channelName) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
