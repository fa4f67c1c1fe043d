/*
 * Read-only holder of a message's title, content and publish time, with the time kept as text;
 * each is null on an instance built with new.
 */
package com.sys.washmashine.bean.database;

/**
 * A notification message.
 */
public class Message {
    private String title;
    private String content;
    private String publishTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
