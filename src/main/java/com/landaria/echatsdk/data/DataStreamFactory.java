/*
 * Picks the handler for each incoming message from its channel and code, building a new
 * IDataStream on every call. getDataStream first compares the code with the message code
 * constants, then compares the channel with the 152 and 154 channel constants, and otherwise falls
 * back to a default handler. Send results get their own handler from getDataStreamCallback. A
 * settable data stream version and a fixed factory version are also exposed.
 */
package com.landaria.echatsdk.data;

import androidx.annotation.Keep;

import com.landaria.echatsdk.connect.IDataStream;
import com.landaria.echatsdk.connect.IDataStreamFactory;
import com.landaria.echatsdk.sdk.pro.AnonymousToVipUpdateDataStream;
import com.landaria.echatsdk.sdk.pro.Chat610DataStream;
import com.landaria.echatsdk.sdk.pro.ChatEndDataStream;
import com.landaria.echatsdk.sdk.pro.ChatStartDataStream;
import com.landaria.echatsdk.sdk.pro.ChatStatusHandler;
import com.landaria.echatsdk.sdk.pro.ChatStyleConfigDataStream;
import com.landaria.echatsdk.sdk.pro.ChatWaitDataStream;
import com.landaria.echatsdk.sdk.pro.SendResultHandler;
import com.landaria.echatsdk.sdk.pro.DefaultDataStream;
import com.landaria.echatsdk.sdk.pro.WebSocketMessageHandler;
import com.landaria.echatsdk.sdk.pro.Et152GetInfoDataStream;
import com.landaria.echatsdk.sdk.pro.Et154KeepConnectionDataStream;
import com.landaria.echatsdk.sdk.pro.FileDownloadDataStream;
import com.landaria.echatsdk.sdk.pro.ForceUpdateH5DataStream;
import com.landaria.echatsdk.sdk.pro.HandshakeMessageHandler;
import com.landaria.echatsdk.sdk.pro.ImageUploadSucceedDataStream;
import com.landaria.echatsdk.sdk.pro.LeaveChatStartDataStream;
import com.landaria.echatsdk.sdk.pro.Mt152OverCallbackDataStream;
import com.landaria.echatsdk.sdk.pro.RobotStartMessageHandler;
import com.landaria.echatsdk.sdk.pro.RoamStatusDataStream;
import com.landaria.echatsdk.sdk.pro.StaffInfoListener;
import com.landaria.echatsdk.sdk.pro.UnreadListDataStream;
import com.landaria.echatsdk.sdk.pro.VideoUploadSucceedDataStream;
import com.landaria.echatsdk.sdk.pro.WaitStartDataStream;

/**
 * 数据流工厂类，这部分主要用来处理不同的channel和code分别如何处理。
 */
@Keep
public class DataStreamFactory implements IDataStreamFactory {

    /**
     * Checks run top to bottom and the first hit wins: a message on channel 152 with code 604 gets
     * ChatStartDataStream, not Et152GetInfoDataStream. A null code matches no code check, because
     * equals is called on the constant. It therefore falls through to the channel checks, and a
     * null channel likewise reaches the default.
     */
    @Override
    public IDataStream getDataStream(String channel, String code) {
        if (HANDSHAKEN.equals(code)) {
            // 握手
            return new HandshakeMessageHandler();
        } else if (CHAT_START.equals(code)) {
            // 会话开始
            return new ChatStartDataStream();
        } else if (ROAM_STATUS.equals(code)) {
            //漫游状态
            return new RoamStatusDataStream();
        } else if (CHAT_END.equals(code)) {
            // 会话结束
            return new ChatEndDataStream();
        } else if (CHAT_610.equals(code)) {
            //610
            return new Chat610DataStream();
        } else if (CHAT_WAIT.equals(code)) {
            //648
            return new ChatWaitDataStream();
        } else if (CHAT_STYLE_CONFIG.equals(code)) {
            //649
            return new ChatStyleConfigDataStream();
        } else if (LEAVE_CHAT_START.equals(code)) {
            //677
            return new LeaveChatStartDataStream();
        } else if (REBOT_CHAT_START.equals(code)) {
            //687
            return new RobotStartMessageHandler();
        } else if (STAFF_INFO.equals(code)) {
            // 客服信息
            return new StaffInfoListener();
        } else if (CHAT_STATUS.equals(code)) {
            //690
            return new ChatStatusHandler();
        } else if (UNREAD_LIST.equals(code)) {
            //未读消息
            return new UnreadListDataStream();
        } else if (MT152_OVER_CALLBACK.equals(code)) {
            //MT152回调
            return new Mt152OverCallbackDataStream();
        } else if (WAIT_START.equals(code)) {
            // 排队
            return new WaitStartDataStream();
        } else if (ANONYMOUS_TO_VIP_UPDATE_CALLBACK.equals(code)) {
            //匿名转VIP更新回调
            return new AnonymousToVipUpdateDataStream();
        } else if (IMAGE_UPLOAD_SUCCEED_MSG.equals(code)) {
            //上传成功消息
            return new ImageUploadSucceedDataStream();
        } else if (VIDEO_UPLOAD_SUCCEED_MSG.equals(code)) {
            //视频上传成功
            return new VideoUploadSucceedDataStream();
        } else if (FILE_DOWNLOAD_MSG.equals(code)) {
            // 文件下载消息
            return new FileDownloadDataStream();
        } else if (END_CONNECTION.equals(code)) {
            //断开连接
            return new WebSocketMessageHandler();
        } else if(FORCE_UPDATE_H5.equals(code)) {
            //强制更新H5
            return new ForceUpdateH5DataStream();
        } else if (ET152_GET_INFO.equals(channel)) {
            //152接口
            return new Et152GetInfoDataStream();
        } else if (ET154_KEEP_CONNECTION.equals(channel)) {
            // 心跳询问信息
            return new Et154KeepConnectionDataStream();
        } else {
            // Any pair not listed above, e.g. channel 161 with code 700, is handled by
            // DefaultDataStream.
            return new DefaultDataStream();
        }
    }

    @Override
    public IDataStream getDataStreamCallback() {
        // Handles send results; a new instance is built for each call, as in getDataStream.
        return new SendResultHandler();
    }

    /**
     * Starts at 2 and changes only through the setter; getDataStream does not read it.
     */
    private int dataStreamVersion = 2;

    public int getDataStreamVersion() {
        return dataStreamVersion;
    }

    public void setDataStreamVersion(int dataStreamVersion) {
        this.dataStreamVersion = dataStreamVersion;
    }

    @Override
    public String getVersion() {
        // Fixed factory version string, independent of dataStreamVersion.
        return "1.0.0.0";
    }

    // ET
    public static final String ET152_GET_INFO = "152";
    /**
     * ET values are compared with the channel, not the code; only 152 and 154 are checked in
     * getDataStream.
     */
    public static final String ET154_KEEP_CONNECTION = "154";
    /**
     * Send channels for image, video, voice and file. getDataStream has no branch for them, so
     * they reach DefaultDataStream unless the code matches first.
     */
    public static final String ET161_SEND_IMAGE = "161";
    public static final String ET162_SEND_VIDEO = "162";
    public static final String ET163_SEND_VOICE = "163";
    public static final String ET164_SEND_FILE = "164";

    /**
     * The remaining values are message codes compared with the code argument. MT152_OVER_CALLBACK
     * is code 694 and is distinct from the 152 channel.
     */
    public static final String STAFF_INFO = "689";
    public static final String UNREAD_LIST = "693";
    public static final String MT152_OVER_CALLBACK = "694";

    /**
     * Chat lifecycle codes: 604 start, 605 end, 611 roam status, 648 wait, 649 style config, 697
     * queue start, 677 leave-chat start and 687 robot start, each mapped to its own handler.
     */
    public static final String CHAT_STATUS = "690";
    public static final String CHAT_START = "604";
    public static final String ROAM_STATUS = "611";
    public static final String CHAT_END = "605";
    public static final String CHAT_610 = "610";
    public static final String CHAT_WAIT = "648";
    public static final String CHAT_STYLE_CONFIG = "649";
    public static final String WAIT_START = "697";
    public static final String LEAVE_CHAT_START = "677";
    public static final String REBOT_CHAT_START = "687";

    /**
     * Handshake code, checked first in getDataStream.
     */
    public static final String HANDSHAKEN = "600";
    public static final String IMAGE_UPLOAD_SUCCEED_MSG = "865";
    public static final String VIDEO_UPLOAD_SUCCEED_MSG = "866";
    public static final String ANONYMOUS_TO_VIP_UPDATE_CALLBACK = "923";
    public static final String FILE_DOWNLOAD_MSG = "642";
    /**
     * Codes 10009 and 11002 map to WebSocketMessageHandler and ForceUpdateH5DataStream
     * respectively.
     */
    public static final String END_CONNECTION = "10009";
    public static final String FORCE_UPDATE_H5 = "11002";
}
