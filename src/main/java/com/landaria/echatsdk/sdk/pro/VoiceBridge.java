/*
 * Handles the page's "voice" calls. handle parses a JSON command whose type either sets up the
 * recorder (with a RECORD_AUDIO permission request when needed), drives recording, or starts and
 * stops playback. Recording commands are refused until initRecorder has set the initialized flag.
 * The class is also the recorder and player listener: those callbacks become "voice" events sent
 * to callEchatJs. A finished recording becomes a VoiceLocalMsg, then a new ChatMessage that is
 * saved, queued for upload and pushed to the page as "prepareUpload", after which
 * EChatUploadService is started.
 */
package com.landaria.echatsdk.sdk.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.PermissionUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.TimeUtils;
import com.landaria.echatsdk.core.utils.audio.AudioPlayManager;
import com.landaria.echatsdk.core.utils.audio.AudioRecordManager;
import com.landaria.echatsdk.core.utils.audio.IAudioPlayListener;
import com.landaria.echatsdk.core.utils.audio.IAudioRecordListener;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.model.local.VoiceLocalMsg;
import com.landaria.echatsdk.permissions.EPermissions;
import com.landaria.echatsdk.permissions.OnPermissionCallback;
import com.landaria.echatsdk.service.EChatUploadService;
import com.landaria.echatsdk.utils.pub.permission.RealPermissionInterceptor;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * initRecorder registers this object as the recorder listener, and each playback start passes it
 * as the player listener.
 */
public class VoiceBridge extends BaseBridgeFunction implements IAudioRecordListener,IAudioPlayListener {
    // 初始化
    public static final int TYPE_INIT = 1;
    // 声音分贝值
    public static final int TYPE_DB_LEVEL = 2;
    // 超时
    public static final int TYPE_TIMEOUT = 3;
    // 录音时长
    public static final int TYPE_DURATION = 4;
    // 录音时长过短
    public static final int TYPE_RECORD_END = 5;
    // 语音播放完成
    public static final int TYPE_PLAY_END = 6;
    // 录音权限
    public static final int TYPE_NEED_PERMISSION = 7;

    public static final String FUNCTION_NAME = "voice";
    /**
     * Set only in initRecorder and never reset in this class, so a later init with another
     * record_time keeps the first limit.
     */
    public boolean initialized = false;

    public VoiceBridge(Activity context, AgentWeb mWeb) {
        super(context, mWeb);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String handle(String params) {
        if (DebugConfig.isDebug()) {
            LogUtils.iTag("EChat_Bridge", "[DEBUG] Voice h5 params: " + params);
        }
        if (TextUtils.isEmpty(params)) {
            notifyError(0, "参数为空");
            return null;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            notifyError(0, "参数错误,无法解析JSON");
            return null;
        }
        int actionType = jsonObject.optInt("type");
        //准备阶段
        if (actionType == TYPE_INIT) {
            final int recordTime = jsonObject.optInt("record_time");
            boolean isGrantedPermission = PermissionUtils.isGranted(android.Manifest.permission.RECORD_AUDIO);
            if (!isGrantedPermission) {
                sendPermissionTip();
                EPermissions.with(getActivity())
                        .permission(new String[]{android.Manifest.permission.RECORD_AUDIO})
                        .interceptor(new RealPermissionInterceptor(getActivity()))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // The recorder is set up only when all requested permissions were
                                // granted; otherwise nothing is sent to the page.
                                if (all) {
                                    initRecorder(recordTime);
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                notifyError(0, "用户未授权");
                            }
                        });
            } else {
                initRecorder(recordTime);
            }
            return null;
        }
        //录音控制
        boolean audioActionRange = actionType < TYPE_PLAY_END;
        if (audioActionRange) {
            if (initialized) {
                // Incoming 2 logs a startRecord entry and starts recording, 3 calls
                // willCancelRecord, 4 continueRecord and 5 stopRecord.
                if (actionType == 2) {
                    LogManager.getInstance().collectLog(LogAction.VOICE, new LogContent("startRecord"));
                    AudioRecordManager.getInstance(getActivity()).startRecord();
                }
                if (actionType == 3) {
                    AudioRecordManager.getInstance(getActivity()).willCancelRecord();
                }
                if (actionType == 4) {
                    AudioRecordManager.getInstance(getActivity()).continueRecord();
                }
                if (actionType == 5) {
                    AudioRecordManager.getInstance(getActivity()).stopRecord();
                }
            } else {
                notifyError(0, "未初始化");
            }
        } else {
            // Types 6 and 7 work without init, and types 8 and above do nothing.
            if (actionType == 6) {
                String localFile = jsonObject.optString("localFile");
                // localFile is used when it names an existing file; an empty or missing one falls
                // back to the "url" field. Completion returns through onComplete as TYPE_PLAY_END.
                if (TextUtils.isEmpty(localFile) || !new File(localFile).exists()) {
                    localFile = jsonObject.optString("url");
                }
                AudioPlayManager.getInstance().startPlay(getActivity(), Uri.parse(localFile), this);
            }
            if (actionType == 7) {
                AudioPlayManager.getInstance().stopPlay();
            }
        }
        return null;
    }

    /**
     * Sends only the type and reason; for example, notifyError(0, x) yields value
     * {"type":0,"reason":x}.
     */
    public final void notifyError(int type, final String desc) {
        sendVoiceEvent(type, null, null, null, desc);
    }

    @Override
    public void initTipView() {
    }

    /**
     * Recorder callback for a take that is too short, forwarded as TYPE_RECORD_END.
     */
    @Override
    public void setAudioShortTipView() {
        sendShortAudioTip();
    }

    @Override
    public void setTimeoutTipView(int counter) {
        sendTimeout(counter);
    }

    @Override
    public void setCancelTipView() {
    }

    @Override
    public void setRecordingTipView() {
    }

    @Override
    public void destroyTipView() {
    }

    @Override
    public void onStartRecord() {
    }

    @Override
    public void onAudioDBChanged(int db) {
        sendDbLevel(db);
    }

    @Override
    public void onFinish(Uri audioPath, int duration) {
        if (audioPath != null) {
            File file = new File(audioPath.getPath());
            if (file.exists()) {
                sendDuration(duration);
                saveRecording(audioPath, duration);
            } else {
                notifyError(0, "录制失败");
            }
        }
    }

    public final void sendShortAudioTip() {
        sendVoiceEvent(TYPE_RECORD_END, null, null, null, null);
    }

    public final void sendTimeout(int counter) {
        sendVoiceEvent(TYPE_TIMEOUT, null, counter, null, null);
    }

    public final void sendPermissionTip() {
        sendVoiceEvent(TYPE_NEED_PERMISSION, null, null, null, "弹出提示允许录制等权限窗口");
    }

    public final void sendDbLevel(int db) {
        sendVoiceEvent(TYPE_DB_LEVEL, db, null, null, null);
    }

    public final void sendDuration(int duration) {
        sendVoiceEvent(TYPE_DURATION, null, null, duration, null);
    }

    public final void sendInitSuccess() {
        sendVoiceEvent(TYPE_INIT, null, null, null, "初始化成功");
    }

    /**
     * Builds {"functionName":"voice","value":{...}}. type is always present; timeout, db and
     * duration appear only when non-null, and reason only when non-empty. For example,
     * sendDbLevel(42) sends value {"type":2,"db":42}. The JS call is posted to the UI thread, and
     * a JSONException is only logged.
     */
    public final void sendVoiceEvent(int type, Integer db, Integer timeout, Integer duration, String desc) {
        try {
            final JSONObject data = new JSONObject();
            JSONObject value = new JSONObject();

            value.putOpt("type", type);
            if (timeout != null) {
                value.putOpt("timeout", timeout);
            }
            if (db != null) {
                value.putOpt("db", db);
            }
            if (duration != null) {
                value.putOpt("duration", duration);
            }
            if (!TextUtils.isEmpty(desc)) {
                value.putOpt("reason", desc);
            }

            data.putOpt("functionName", FUNCTION_NAME);
            data.putOpt("value", value);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.w("EChat_Bridge", "Voice: " + data.toString());
                    agentWeb.getJsAccessEntrace().quickCallJs("callEchatJs", data.toString());
                }
            });
        } catch (JSONException e) {
            LogUtils.eTag("EChat_Bridge", e);
        }
    }

    public final void saveRecording(Uri audioPath, int duration) {
        // Builds the local message from the recorded file path and duration for the current
        // visitor, with msgType 1 and status 2, then hands it to sendVoiceMessage.
        final VoiceLocalMsg msg = new VoiceLocalMsg();
        msg.setLocalFile(audioPath.getPath());
        msg.setDuration(duration);
        msg.setMsgType(1);
        msg.setSendStatus(2);
        msg.setVisitorId(EChatCore.getInstance().getVisitorId());
        long companyId = ((ChatSessionInfo) getActivity()).getCompanyId();
        // The company id is stored on the message as an int, keeping only the low 32 bits of the
        // long.
        msg.setCompanyId(new Long(companyId).intValue());
        sendVoiceMessage(msg, companyId);
    }

    // 检测麦克风能否正常录音
    @SuppressLint("MissingPermission")
    public static boolean checkMicrophone() {
        // Opens an 8000 Hz mono 16-bit AudioRecord with the minimum buffer and tries one read of
        // 640 bytes, which is 320 samples or 40 ms. It returns false if construction or start
        // throws, if the recorder is not in the recording state, or if the read returns 0 or less.
        // The recorder is released on every path. Holding RECORD_AUDIO is left to the caller.
        int minBufferSize = AudioRecord.getMinBufferSize(8000, android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT);
        byte[] audioData = new byte[640];
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 8000, android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
            record.startRecording();
        } catch (Exception e) {
            // startRecording can throw after the object exists, so it is released here as well.
            if (record != null) {
                record.release();
            }
            return false;
        }
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            record.stop();
            record.release();
            return false;
        }
        int read = record.read(audioData, 0, 640);
        if (read <= 0) {
            record.stop();
            record.release();
            return false;
        }
        record.stop();
        record.release();
        return true;
    }

    public final void sendVoiceMessage(final VoiceLocalMsg msg, final long companyId) {
        // A null message is dropped without any event or log.
        if (msg == null) {
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                ChatMessageCache messageOperator = EChatCore.getInstance().getMessageCache();
                Long lastMessageTime = messageOperator.getLastSessionId(msg.getVisitorId());
                Long createTime = null;
                // createTime reuses the value from getLastSessionId when it is positive. Null,
                // zero or a negative value falls back to the current time in milliseconds.
                if (lastMessageTime == null || lastMessageTime <= 0) {
                    createTime = TimeUtils.getNowMills();
                } else {
                    createTime = lastMessageTime;
                }
                //new 实体类
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setCreateTime(createTime);
                chatMessage.updateTm();
                chatMessage.setVisitorId(msg.getVisitorId());
                chatMessage.setCompanyId(msg.getCompanyId());
                chatMessage.setClientFileId(msg.getClientFileId());
                chatMessage.setIsForward(1);
                chatMessage.setShow(1);
                chatMessage.setEt("163");
                chatMessage.setSendStatus(msg.getSendStatus());
                chatMessage.setMt(null);
                Map<String, Object> data = GsonUtils.fromJson(msg.toJSONString(), GsonUtils.getMapType(String.class, Object.class));
                chatMessage.setData(data);
                // 修正数据库ID
                chatMessage.setMid(new Long(messageOperator.getLatestMessageId(chatMessage.getVisitorId(), Long.valueOf(chatMessage.getCompanyId().intValue()))).intValue());
                messageOperator.saveMessage(chatMessage);
                // echatId is copied from the stored message with the same client file id. The
                // lookup runs after saveMessage.
                ChatMessage last = messageOperator.getMessageByKey(EChatCore.getInstance().getVisitorId(), companyId, msg.getClientFileId());
                // The lookup uses the current visitor id and the companyId argument, keyed by
                // client file id. A null result makes getEchatId throw, which ends the task in
                // onFail.
                int echatId = last.getEchatId();
                chatMessage.setEchatId(echatId);
                // The task is queued after echatId is copied, so the prepareUpload payload carries
                // that id.
                UploadConfig.Holder.getInstance().addUploadTask(msg);

                HashMap<String, Object> send = new HashMap<>();
                send.put("functionName", "prepareUpload");
                send.put("value", chatMessage);

                return GsonUtils.toJson(send);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.iTag("EChat_Bridge", "[DEBUG] 上传 转发H5数据: " + result);
                callJSFunction(result);

                // The service starts only after the page has received the prepareUpload call.
                Intent intent = new Intent(getActivity(), EChatUploadService.class);
                getActivity().startService(intent);
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_Bridge", "SDK error, create voice msg failed", t);
                // Any failure in the background step reaches the page as error type 0.
                notifyError(0, "处理数据/db失败");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    //初始化
    public final void initRecorder(final int recordTime) {
        // The limit defaults to 60 when recordTime is 0 or negative; for example, an absent
        // record_time gives 60. Later calls skip all setup and only repeat the init-success event.
        if (!initialized) {
            int limit = recordTime > 0 ? recordTime : 60;
            String audioDstFilePath = EChatCoreUtils.getAudioDstFilePath();
            File file = new File(audioDstFilePath);
            // The destination is recreated as a directory when it is missing or when a regular
            // file sits at that path; an existing directory is kept. delete on a missing path just
            // returns false, so the same two calls cover both cases.
            if (!file.exists() || file.isFile()) {
                file.delete();
                file.mkdirs();
            }
            AudioRecordManager.getInstance(getActivity()).setAudioSavePath(audioDstFilePath);
            AudioRecordManager.getInstance(getActivity()).setMaxVoiceDuration(limit);
            AudioRecordManager.getInstance(getActivity()).setAudioRecordListener(this);
            sendInitSuccess();
            initialized = true;
        } else {
            sendInitSuccess();
        }

    }


    @Override
    public void onStart(Uri audioPath) {
    }

    @Override
    public void onStop(Uri audioPath) {
    }

    //语音播放完成
    @Override
    public void onComplete(Uri audioPath) {
        // Playback completion is the only player callback forwarded; onStart and onStop send
        // nothing.
        sendVoiceEvent(TYPE_PLAY_END, null, null, null, null);
    }

}
