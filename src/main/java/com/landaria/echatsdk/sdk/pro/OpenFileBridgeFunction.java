/*
 * Implements the "openFile" bridge call from the H5 page. The page sends JSON with identityKey and
 * localFile. If localFile exists it is opened at once; otherwise the stored path for identityKey
 * is looked up in the file detail DAO on an IO thread and opened if that exists. The result goes
 * back through a callbackOpenFile payload with status 1 for opened and 0 for not found or failed,
 * and malformed input is answered through sendError instead.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.net.Uri;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenFileBridgeFunction extends BaseBridgeFunction {

    public static final String OPEN_FILE_FUNCTION = "openFile";

    public OpenFileBridgeFunction(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getFunctionName() {
        return OPEN_FILE_FUNCTION;
    }

    @Override
    public String handle(String o) {
        if (DebugConfig.isDebug()) {
            LogUtils.iTag(LOG_TAG, MessageFormatter.concat("[DEBUG] OpenFile h5 params: ", o));
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(o);
        } catch (JSONException e) {
            // Malformed JSON is answered with error type 0 and a reason, and no open is attempted.
            sendError(0,"参数错误");
            return null;
        }
        // optString yields "" for missing keys rather than null.
        String identityKey = jsonObject.optString("identityKey");
        String localFile = jsonObject.optString("localFile");
        // Fast path on the calling thread, with no database access.
        if (isLocalFileExists(localFile)) {
            EChatCoreUtils.openFile(getActivity(), localFile);
            notifyOpenFileStatus(identityKey, 1);
        } else {
            // The DAO lookup runs on an IO thread, so the open and the status callback in this
            // branch are issued from that thread.
            ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String filePath = EChatCore.getInstance().getFileDetailDao().load(identityKey).getFilePath();
                    if(isLocalFileExists(filePath)){
                        EChatCoreUtils.openFile(getActivity(), filePath);
                        notifyOpenFileStatus(identityKey, 1);
                    } else {
                        notifyOpenFileStatus(identityKey, 0);
                    }
                    return null;
                }

                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onCancel() {

                }

                // Reports status 0 when the background lookup fails, so the page still gets a
                // reply.
                @Override
                public void onFail(Throwable t) {
                    LogUtils.eTag(LOG_TAG, t);
                    notifyOpenFileStatus(identityKey, 0);
                }
            });
        }
        return null;
    }

    /**
     * Sends {"functionName":"callbackOpenFile","value":{"identityKey":…,"status":…}}. The
     * JavaScript call is posted to the UI thread, so this works from the IO task as well.
     */
    public final void notifyOpenFileStatus(String identityKey, int status) {
        try {
            JSONObject callbackObj = new JSONObject();
            JSONObject openFileObj = new JSONObject();
            openFileObj.putOpt("identityKey", identityKey);
            openFileObj.putOpt("status", status);
            callbackObj.putOpt("functionName", "callbackOpenFile");
            callbackObj.putOpt("value", openFileObj);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    agentWeb.getJsAccessEntrace().quickCallJs("callEchatJs", callbackObj.toString());
                }
            });
        } catch (JSONException e) {
            LogUtils.eTag(LOG_TAG, e);
        }

    }

    public final boolean isLocalFileExists(String localFile) {
        File file;
        if (EChatCoreUtils.isContent(localFile)) {
            Uri uri = Uri.parse(localFile);
            return EChatCoreUtils.queryUriFilExists(getActivity(), uri);
        } else if (EChatCoreUtils.isFile(localFile)) {
            Uri uri = Uri.parse(localFile);
            file = new File(uri.getPath());
        } else {
            file = new File(localFile);
        }
        return file.exists();
    }
}
