/*
 * Collects integer ids and string names shared across the SDK: one run of event ids, one run of
 * activity request codes, and the default notification group and channel ids with their display
 * names; the class holds nothing but constants.
 */
package com.landaria.echatsdk.core;

/**
 * Event ids sent through UiMessageUtils, activity request codes and notification channel names.
 */
public final class EChatConstants {
    /**
     * Event ids run consecutively from 0x1001 to 0x100F (4097 to 4111), so the next free value is
     * 0x1010; each must stay distinct for a receiver switching on them to tell the events apart.
     */
    public static final int HANDLE_RESET_PAGE = 0x1001;
    public static final int HANDLE_MESSAGE_UPDATE_VISITORID = 0x1002;
    public static final int HANDLE_PAGEREADY_OVER = 0x1003;
    public static final int HANDLE_SEND_MESSAGE_CALLBACK = 0x1004;
    public static final int HANDLE_FORWARD_CHAT_MESSAGE = 0x1005;
    public static final int HANDLE_FORWARD_CONFIG_MESSAGE = 0x1006;
    public static final int HANDLE_UPLOAD_SERVICE_MESSAGE = 0x1007;
    public static final int HANDLE_DOWNLOAD_SERVICE_MESSAGE = 0x1008;
    public static final int HANDLE_CHAT_MESSAGE_ONLY_FORWARD = 0x1009;
    public static final int HANDLE_CHAT_MESSAGE_MUST_FORWARD = 0x100A;
    public static final int HANDLE_CONFIG_MESSAGE_ONLY_FORWARD = 0x100B;
    public static final int HANDLE_CONFIG_MESSAGE_MUST_FORWARD = 0x100C;
    public static final int HANDLE_FORWARD_TO_ECHATJS = 0x100D;
    public static final int HANDLE_FORWARD_TO_ECHATJS_CONNECT = 0x100E;
    public static final int HANDLE_SDK_CONFIG_ILLEGAL = 0x100F;

    /**
     * Request codes start at 0x2001 (8193), well above the last event id, so the two sets never
     * collide; 0x2006 is the last one used.
     */
    public static final int REQUEST_CODE_FROM_MAP_LOCATION = 0x2001;
    public static final int REQUEST_CODE_FROM_MATISSE = 0x2002;
    public static final int REQUEST_CODE_FROM_SYSTEM_CAMERA = 0x2003;
    public static final int REQUEST_CODE_FROM_SYSTEM_MEDIA_PICKER = 0x2004;
    public static final int REQUEST_CODE_FROM_SYSTEM_PICKER = 0x2005;
    public static final int REQUEST_CODE_FROM_WX_CAMERA = 0x2006;

    public static final String DEFAULT_GROUP_ID = "echat_group";
    public static final String DEFAULT_GROUP_NAME = "EChat";
    public static final String DEFAULT_CHANNEL_ID = "echat_message";
    public static final String DEFAULT_CHANNEL_NAME = "EChat message";

    /**
     * Private, so the class is never instantiated.
     */
    private EChatConstants() {
    }
}
