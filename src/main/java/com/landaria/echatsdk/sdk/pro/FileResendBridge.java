/*
 * Lets the web page resend a cached image, video or voice message. handle takes a message key,
 * loads the cached ChatMessage for the current visitor and the Activity's company, and dispatches
 * on its et value. Each send method first checks that the local file still exists. It then works
 * on an IO thread: it marks the message as sending, saves it back to the cache, queues an upload
 * task and returns a "prepareUpload" payload. That payload is pushed to the page before
 * EChatUploadService is started. Failures reach the page as an "errorCallback" JS call tagged
 * "resendFile".
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.model.local.ImageLocalMsg;
import com.landaria.echatsdk.model.local.VideoLocalMsg;
import com.landaria.echatsdk.model.local.VoiceLocalMsg;
import com.landaria.echatsdk.service.EChatUploadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FileResendBridge extends BaseBridgeFunction {
    /**
     * Stored in mode by the constructors; the two-argument constructor passes MODE_DEFAULT.
     */
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_ALTERNATE = 2;
    /**
     * Sent as errorFunctionName in every error payload that reportError builds.
     */
    public static final String FUNCTION_NAME = "resendFile";

    public int mode;

    public FileResendBridge(Activity context, AgentWeb mWeb) {
        this(context, mWeb, MODE_DEFAULT);
    }

    public FileResendBridge(Activity context, AgentWeb mWeb, int mode) {
        super(context, mWeb);
        this.mode = mode;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String handle(String params) {
        if (DebugConfig.isDebug()) {
            LogUtils.iTag("EChat_Bridge", "[DEBUG] handle h5 params: " + params);
        }
        // An empty or null key sends error type 0 without a reason and skips the lookup.
        if (TextUtils.isEmpty(params)) {
            reportErrorCode(0);
            return null;
        }
        ChatMessageCache messageOperator = EChatCore.getInstance().getMessageCache();
        // The hosting Activity must implement ChatSessionInfo; otherwise this cast throws
        // ClassCastException.
        long companyId = ((ChatSessionInfo) getActivity()).getCompanyId();
        ChatMessage chatMessage = messageOperator.getMessageByKey(EChatCore.getInstance().getVisitorId(), companyId, params);
        // A key with no cached message also sends error type 0.
        if (chatMessage == null) {
            reportErrorCode(0);
        } else {
            // Only et "161", "162" and "163" are handled, and any other et returns without an
            // error. The data map is turned into the matching LocalMsg class by serialising it to
            // JSON and parsing it back. If that gives null, the send method reports type 0.
            String et = chatMessage.getEt();
            if ("161".equals(et)) {
                sendImageMessage(GsonUtils.fromJson(GsonUtils.toJson(chatMessage.getData()), ImageLocalMsg.class), chatMessage);
            } else if ("162".equals(et)) {
                sendVideoMessage(GsonUtils.fromJson(GsonUtils.toJson(chatMessage.getData()), VideoLocalMsg.class), chatMessage);
            } else if ("163".equals(et)) {
                sendVoiceMessage(GsonUtils.fromJson(GsonUtils.toJson(chatMessage.getData()), VoiceLocalMsg.class), chatMessage);
            }
        }
        return null;
    }

    /**
     * Sends an error with the type only, so the payload has no reason key.
     */
    public final void reportErrorCode(int type) {
        reportError(type, null);
    }

    /**
     * Builds
     * {"functionName":"errorCallback","value":{"errorFunctionName":"resendFile","type":type,"reason":desc}}
     * and passes its string to the page's callEchatJs. For example, reportError(1, "x") sends type
     * 1 with reason "x". A null or empty desc drops the reason key.
     */
    public final void reportError(final int type, final String desc) {
        try {
            final JSONObject data = new JSONObject();
            JSONObject value = new JSONObject();

            value.putOpt("errorFunctionName", FUNCTION_NAME);
            value.putOpt("type", type);
            if (!TextUtils.isEmpty(desc)) {
                value.putOpt("reason", desc);
            }

            data.putOpt("functionName", "errorCallback");
            data.putOpt("value", value);
            // WebView JS calls must run on the UI thread; posting here lets reportError be called
            // from any thread, onFail included.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    agentWeb.getJsAccessEntrace().quickCallJs("callEchatJs", data.toString());
                }
            });
        } catch (JSONException e) {
            LogUtils.eTag("EChat_Bridge", e);
        }
    }

    /**
     * Error types used here: 0 when the converted message is null, and 1 when the local file is
     * missing or the background step throws.
     */
    public final void sendImageMessage(final ImageLocalMsg msg, final ChatMessage chatMessage) {
        if (msg == null) {
            reportError(0, "数据不存在");
            return;
        }
        String localFile = msg.getLocalFile();
        boolean isExist = false;
        if (EChatCoreUtils.isContent(localFile)) {
            isExist = EChatCoreUtils.queryUriFilExists(this.getActivity(), Uri.parse(localFile));
        } else {
            File srcFile;
            if (EChatCoreUtils.isFile(localFile)) {
                srcFile = new File(Uri.parse(localFile).getPath());
            } else {
                srcFile = new File(localFile);
            }
            isExist = srcFile.exists();
        }
        // The existence check runs on the calling thread before any state changes, so a missing
        // file leaves the cached message untouched.
        if (!isExist) {
            reportError(1, "文件不存在");
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                ((ChatSessionInfo) getActivity()).getCompanyId();
                // Status 2 is set on both the local message and the ChatMessage, so the queued
                // task and the saved row carry the same status.
                msg.setSendStatus(2);
                chatMessage.setIsForward(1);
                chatMessage.setShow(1);
                chatMessage.setSendStatus(2);
                // Only the image path rewrites et; the video and voice paths keep the et that
                // handle dispatched on.
                chatMessage.setEt("161");
                chatMessage.updateTm();
                // The data map is rebuilt from the local message after setSendStatus, so the saved
                // row carries the new status inside its data too.
                Map<String, Object> data = GsonUtils.fromJson(msg.toJSONString(), GsonUtils.getMapType(String.class, Object.class));
                chatMessage.setData(data);

                // The cached row is replaced with the updated message before the upload is queued,
                // and the page gets it through "prepareUpload".
                EChatCore.getInstance().getMessageCache().saveMessage(chatMessage);

                UploadConfig.Holder.getInstance().addUploadTask(msg);

                HashMap<String, Object> send = new HashMap<>();
                send.put("functionName", "prepareUpload");
                send.put("value", chatMessage);

                // The whole ChatMessage is serialised as the value of the prepareUpload call.
                return GsonUtils.toJson(send);
            }

            @Override
            public void onSuccess(String result) {
                // The page is told first; the upload service is then started with a plain Intent
                // that carries no extras.
                callJSFunction(result);

                Intent intent = new Intent(getActivity(), EChatUploadService.class);
                getActivity().startService(intent);
            }

            @Override
            public void onFail(Throwable t) {
                // A Throwable from doInBackground, including one from saveMessage or
                // addUploadTask, is reported as type 1 with its message appended.
                LogUtils.eTag("EChat_Bridge", "SDK error, create media msg failed", t);
                reportError(1, "Native异常：" + t.getMessage());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Same flow as sendImageMessage for a VideoLocalMsg, whose file is found through
     * getLocalVideoPath; et is left unchanged.
     */
    public final void sendVideoMessage(final VideoLocalMsg msg, final ChatMessage chatMessage) {
        if (msg == null) {
            reportError(0, "数据不存在");
            return;
        }
        String localVideoPath = msg.getLocalVideoPath();
        boolean isExist = false;
        if (EChatCoreUtils.isContent(localVideoPath)) {
            isExist = EChatCoreUtils.queryUriFilExists(this.getActivity(), Uri.parse(localVideoPath));
        } else {
            File srcFile;
            if (EChatCoreUtils.isFile(localVideoPath)) {
                srcFile = new File(Uri.parse(localVideoPath).getPath());
            } else {
                srcFile = new File(localVideoPath);
            }
            isExist = srcFile.exists();
        }
        if (!isExist) {
            reportError(1, "文件不存在");
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // As in the image path, the status is set on msg before toJSONString, so the
                // rebuilt data map includes it.
                msg.setSendStatus(2);

                chatMessage.updateTm();
                chatMessage.setIsForward(1);
                chatMessage.setShow(1);
                chatMessage.setSendStatus(2);
                Map<String, Object> data = GsonUtils.fromJson(msg.toJSONString(), GsonUtils.getMapType(String.class, Object.class));
                chatMessage.setData(data);

                EChatCore.getInstance().getMessageCache().saveMessage(chatMessage);

                UploadConfig.Holder.getInstance().addUploadTask(msg);

                HashMap<String, Object> send = new HashMap<>();
                send.put("functionName", "prepareUpload");
                send.put("value", chatMessage);

                return GsonUtils.toJson(send);
            }

            @Override
            public void onSuccess(String result) {
                callJSFunction(result);

                Intent intent = new Intent(getActivity(), EChatUploadService.class);
                getActivity().startService(intent);
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_Bridge", "SDK error, create media msg failed", t);
                reportError(1, "Native异常：" + t.getMessage());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void sendVoiceMessage(final VoiceLocalMsg msg, final ChatMessage chatMessage) {
        if (msg == null) {
            reportError(0, "数据不存在");
            return;
        }
        String localFile = msg.getLocalFile();
        boolean isExist = false;
        File file = null;
        if (EChatCoreUtils.isFile(localFile)) {
            file = new File(Uri.parse(localFile).getPath());
        } else {
            file = new File(localFile);
        }
        isExist = file.exists();
        if (!isExist) {
            reportError(1, "文件不存在");
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                msg.setSendStatus(2);

                chatMessage.updateTm();
                chatMessage.setIsForward(1);
                chatMessage.setShow(1);
                chatMessage.setSendStatus(2);
                Map<String, Object> data = GsonUtils.fromJson(msg.toJSONString(), GsonUtils.getMapType(String.class, Object.class));
                chatMessage.setData(data);

                EChatCore.getInstance().getMessageCache().saveMessage(chatMessage);

                UploadConfig.Holder.getInstance().addUploadTask(msg);

                HashMap<String, Object> send = new HashMap<>();
                send.put("functionName", "prepareUpload");
                send.put("value", chatMessage);

                return GsonUtils.toJson(send);
            }

            @Override
            public void onSuccess(String result) {
                callJSFunction(result);

                Intent intent = new Intent(getActivity(), EChatUploadService.class);
                getActivity().startService(intent);
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_Bridge", "SDK error, create voice msg failed", t);
                // Failures here use error type 1, as in the image and video paths.
                reportError(1, "Native异常：" + t.getMessage());
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
