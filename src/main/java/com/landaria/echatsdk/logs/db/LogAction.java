package com.landaria.echatsdk.logs.db;

/** What a log record is about (stored as its ordinal number). */
public enum LogAction {
    UNKNOWN, CHAT_UI_LIFE, WEBSOCKET_ERROR, ANDROID_ERROR, LOCATION, MESSAGE_SYNC, CAMERA, MEDIA_PICKER, VOICE
}
