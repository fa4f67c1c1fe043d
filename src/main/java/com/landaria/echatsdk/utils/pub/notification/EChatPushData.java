/*
 * Holds one push message for a company notification: title, text, company name and id, timestamp,
 * icon path and unread count, plus the group and channel identifiers handed to BaseData.
 * EChatNotification reads these fields to pick the title, text, sender, notification id and sort
 * order.
 */
package com.landaria.echatsdk.utils.pub.notification;

import com.landaria.echatsdk.core.EChatConstants;

public class EChatPushData extends BaseData {

    /**
     * Used by the manager to sort the buffer and by the messaging style as each message's time.
     */
    private long timestamp;
    /**
     * A value above 1 adds a count prefix or a count-based conversation title.
     */
    private int unreadCount;
    private String bigIconPath;
    private String title;
    private String content;
    private String companyName;
    /**
     * Used as notification id and PendingIntent request code; a null value makes those calls
     * throw.
     */
    private Integer companyId;


    /**
     * Uses the default group and channel constants from EChatConstants.
     */
    public EChatPushData(String title, String content, String companyName, Integer companyId, long timestamp, String bigIconPath, int unreadCount) {
        super(EChatConstants.DEFAULT_GROUP_ID, EChatConstants.DEFAULT_GROUP_NAME, EChatConstants.DEFAULT_CHANNEL_ID, EChatConstants.DEFAULT_CHANNEL_NAME);
        this.title = title;
        this.content = content;
        this.companyName = companyName;
        this.companyId = companyId;
        this.timestamp = timestamp;
        this.bigIconPath = bigIconPath;
        this.unreadCount = unreadCount;
    }

    public EChatPushData(String groupId, String groupName, String channelId, String channelName, String title, String content, String companyName, Integer companyId, long timestamp, String bigIconPath, int unreadCount) {
        super(groupId, groupName, channelId, channelName);
        this.title = title;
        this.content = content;
        this.companyName = companyName;
        this.companyId = companyId;
        this.timestamp = timestamp;
        this.bigIconPath = bigIconPath;
        this.unreadCount = unreadCount;
    }

    public String getBigIconPath() {
        return bigIconPath;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setBigIconPath(String bigIconPath) {
        this.bigIconPath = bigIconPath;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

}
