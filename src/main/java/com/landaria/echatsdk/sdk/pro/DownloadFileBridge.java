/*
 * Serves the web page's "downloadFile" call: it checks the JSON parameters, then on an IO thread
 * finds the file message, picks a target path under the app's external EChat/Downloads folder,
 * stores the download options on the message and starts EChatDownloadService. Progress reaches the
 * page through sendDownloadProgress. Failures are sent back with sendError or sendErrorCode, so
 * handle always returns null.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.FileUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.service.EChatDownloadService;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadFileBridge extends BaseBridgeFunction {
    public static final String FUNCTION_NAME = "downloadFile";

    /**
     * Static entry for code that holds a bridge instance; it only forwards to
     * sendDownloadProgress.
     */
    public static void notifyDownloadProgress(DownloadFileBridge bridge, ChatMessage message) {
        bridge.sendDownloadProgress(message);
    }

    public DownloadFileBridge(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public String getFunctionName() {
        return FUNCTION_NAME;
    }

    @Override
    public String handle(String params) {
        if (DebugConfig.isDebug()) LogUtils.iTag("EChat_Bridge", MessageFormatter.concat("[DEBUG] DownloadFile h5 params: ", params));
        if (TextUtils.isEmpty(params)) {
            sendErrorCode(0);
            return null;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            sendErrorCode(0);
            return null;
        }
        // optString yields an empty string and optInt yields 0 for an absent key, so a missing
        // downloadType or isNeedOpen defaults to 0, while a missing identityKey, url or fileName
        // fails the check below.
        String identityKey = jsonObject.optString("identityKey");
        String url = jsonObject.optString("url");
        String fileName = jsonObject.optString("fileName");
        int downloadType = jsonObject.optInt("downloadType");
        int isNeedOpen = jsonObject.optInt("isNeedOpen");
        if (TextUtils.isEmpty(identityKey) || TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            sendError(0, "缺少参数");
            return null;
        }
        // The hosting activity must be a ChatSessionInfo or the cast throws ClassCastException;
        // its company id narrows the message lookup.
        startDownload(((ChatSessionInfo) getActivity()).getCompanyId(), identityKey, url, fileName, downloadType, isNeedOpen);
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }

    /**
     * Does the lookup and file work off the UI thread and returns at once, so results reach the
     * page only through the send calls or the service.
     */
    public final void startDownload(long companyId, String identityKey, String url, String fileName, int downloadType, int isNeedOpen) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {

            @Override
            public String doInBackground() throws Throwable {
                ChatMessageCache dataCache = EChatCore.getInstance().getChatMessageCache();
                FileDao downloadCache = EChatCore.getInstance().getDownloadCache();
                // The message is found by visitor id, company id and identity key; a null result
                // reports a not-found error with code 0.
                ChatMessage message = dataCache.findMessageByContent(EChatCore.getInstance().getVisitorId(), Long.valueOf(companyId), identityKey);
                downloadCache.load(identityKey);
                if (message != null) {
                    Map<String, Object> nativeExtra = message.getNativeExtra();
                    String uri;
                    String filesDir = Utils.getApp().getExternalFilesDir("EChat").getAbsolutePath() + File.separator + "Downloads";
                    File tempDirF = new File(filesDir);
                    // A plain file in the place of the download folder is replaced by the folder
                    if (tempDirF.exists()) {
                        if (tempDirF.isFile()) {
                            FileUtils.delete(tempDirF);
                            tempDirF.mkdirs();
                        }
                    } else {
                        tempDirF.mkdirs();
                    }
                    // Reads the local file path and load status kept in the message's native
                    // extra.
                    if (nativeExtra != null && !nativeExtra.isEmpty()) {
                        String fileLocalUrl = toStringValue(getMapValue(nativeExtra, "localFile"));
                        int loadStatus = toInt(getMapValue(nativeExtra, "loadStatus"));
                        // Already downloaded: only report the current state back to the page
                        if (loadStatus == 1 && downloadType == 0) {
                            sendDownloadProgress(message);
                            return null;
                        }
                        // With no recorded local file, or with downloadType 1, a fresh unique name
                        // is chosen; otherwise the plain path is reused even if a file of that
                        // name already exists.
                        if (TextUtils.isEmpty(fileLocalUrl) || downloadType == 1) {
                            uri = resolveUniquePath(filesDir, fileName);
                        } else {
                            uri = new File(filesDir, fileName).getAbsolutePath();
                        }
                    } else {
                        // A message without extra data gets a new map and always a unique file
                        // name.
                        nativeExtra = new HashMap<>();
                        uri = resolveUniquePath(filesDir, fileName);
                    }
                    // Rejects names that resolve outside the download folder, such as a fileName
                    // of "../x"; the throw ends the task before the message is saved or the
                    // service is started.
                    if (!isInsideDir(filesDir, uri)) {
                        throw new IllegalArgumentException("fileName: " + fileName);
                    }
                    nativeExtra.put("downloadType", downloadType);
                    nativeExtra.put("isNeedOpen", isNeedOpen);
                    message.setNativeExtra(nativeExtra);
                    dataCache.saveMessage(message);
                    // Caches the url with its identity key and target path, and the message by
                    // identity key, before the download service is started.
                    ChatDataCache.InstanceHolder.getInstance().putPair(url, identityKey, uri);
                    ChatDataCache.InstanceHolder.getInstance().putMessage(identityKey, message);
                    Intent intent = new Intent(getActivity(), EChatDownloadService.class);
                    getActivity().startService(intent);
                } else {
                    sendError(0, "未查找到该文件消息");
                }
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                sendError(1, "处理下载错误");
                LogUtils.eTag("EChat_Bridge", t);
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first; appending the
     * separator means a sibling such as Downloads2 is not inside, and the folder itself is not a
     * valid target.
     */
    private static boolean isInsideDir(String dir, String path) throws IOException {
        String base = new File(dir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        return target.startsWith(base + File.separator);
    }

    // Appends "(n)" before the extension until no file of that name exists
    public static String resolveUniquePath(String filesDir, String fileName) {
        File tempFile = new File(filesDir, fileName);
        int index = 1;
        while (tempFile.exists()) {
            String tempFileName;
            // Each candidate is built from the original fileName, so "report.pdf" gives
            // report(1).pdf, then report(2).pdf, never report(1)(2).pdf; a name without a dot gets
            // the number at the end, and ".env" becomes "(1).env" because its dot is at index 0.
            int suffixIndex = fileName.lastIndexOf(".");
            if (suffixIndex == -1) {
                tempFileName = fileName + "(" + index + ")";
            } else {
                String prefixFileName = fileName.substring(0, suffixIndex);
                String suffixFileName = fileName.substring(suffixIndex);
                tempFileName = prefixFileName + "(" + index + ")" + suffixFileName;
            }
            tempFile = new File(filesDir, tempFileName);
            index++;
        }
        return tempFile.getAbsolutePath();
    }

    public final void sendDownloadProgress(ChatMessage message) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("functionName", "downloadProgress");
            params.put("value", message);
            // WebView JavaScript calls must run on the UI thread, so the call is posted there, and
            // the message is serialized with Gson only when it runs.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DownloadFileBridge.this.agentWeb.getJsAccessEntrace().quickCallJs("callEchatJs", GsonUtils.toJson(params));
                }
            });
        } catch (Exception e) {
            LogUtils.eTag("EChat_Bridge", e);
        }
    }
}
