/*
 * Serves the web page's "uploadMedia" request: handle parses the JSON, stores the work-order token
 * and opens a gallery or camera flow, and the chosen media comes back later through
 * onActivityResult. onActivityResult routes each result by request code to a handler that checks
 * files or Uris with AppHelper and builds an ImageLocalMsg or VideoLocalMsg. The send methods then
 * save a ChatMessage on an IO thread, post it to the page as "prepareUpload" and start
 * EChatUploadService. The instance fields carry state across that round trip: the uploading guard,
 * the fromOrder flag, the pending camera path and the progress dialog.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.echat.matisse.MimeType;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.ConvertUtils;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.EChatMediaUtils;
import com.landaria.echatsdk.core.utils.FileIOUtils;
import com.landaria.echatsdk.core.utils.FileUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.core.utils.PathUtils;
import com.landaria.echatsdk.core.utils.RomUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.TimeUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
import com.landaria.echatsdk.core.utils.luban.Luban;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.model.local.ImageLocalMsg;
import com.landaria.echatsdk.model.local.VideoLocalMsg;
import com.landaria.echatsdk.permissions.EPermissionHelper;
import com.landaria.echatsdk.permissions.EPermissions;
import com.landaria.echatsdk.permissions.OnPermissionCallback;
import com.landaria.echatsdk.service.EChatUploadService;
import com.landaria.echatsdk.ui.camera.CameraActivity;
import com.landaria.echatsdk.utils.pub.PickerCase;
import com.landaria.echatsdk.utils.pub.matisse.GeneralImageEngine;
import com.landaria.echatsdk.utils.pub.matisse.GifSizeFilter;
import com.landaria.echatsdk.utils.pub.permission.RealPermissionInterceptor;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class keeps per-request state in public mutable fields, so one instance should serve one
 * WebView bridge at a time. Any picker or camera activity it starts must report back through
 * onActivityResult on this same instance.
 */
public class MediaUploadBridge extends BaseBridgeFunction {

    /**
     * Defaults to PICKER_MODE_GALLERY by delegating to the three-argument constructor.
     */
    public MediaUploadBridge(Activity activity, AgentWeb agentWeb) {
        this(activity, agentWeb, PICKER_MODE_GALLERY);
    }

    public static final String UPLOAD_FUNCTION_NAME = "uploadMedia";
    public static final int PICKER_MODE_GALLERY = 1;
    public static final int PICKER_MODE_CAMERA = 2;
    public static final String GALLERY_PACKAGE_NAME = "com.android.gallery3d";
    /**
     * Set by openSystemCamera just before the camera intent starts, then read and cleared to null
     * by handleSystemCameraResult when the result comes back with RESULT_OK.
     */
    public String capturedImagePath;
    // 正在上传 加锁变量
    public boolean uploading = false;
    /**
     * True when the current request carried a token or a nonce. It is read later by every log
     * entry and by both send methods, so it must be set before any picker result is handled.
     */
    public boolean fromOrder = false;
    /**
     * Created lazily by showProgress and set back to null by dismissProgressDialog, so a later
     * show builds a new dialog.
     */
    public ProgressDialog progressDialog;
    public final int pickerType;

    /**
     * Reports false when no dialog has been created yet or after dismissProgressDialog has cleared
     * it.
     */
    public boolean isDialogShowing() {
        if (progressDialog == null) {
            return false;
        } else {
            return progressDialog.isShowing();
        }
    }

    /**
     * Stores pickerType as final; no method shown here reads it.
     */
    public MediaUploadBridge(Activity activity, AgentWeb agentWeb, int pickerType) {
        super(activity, agentWeb);
        this.pickerType = pickerType;
    }

    /**
     * Returns null on every path, so the result always goes back to the page asynchronously,
     * through errorCallback or prepareUpload. Error type 1 is sent when no activity is attached,
     * and type 0 for bad JSON or an unknown "type".
     */
    @Override
    public String handle(String data) {
        if (DebugConfig.isDebugEnabled()) {
            LogUtils.iTag("EChat_Bridge", "[DEBUG] UploadMedia: " + data);
        }
        // Runs before the uploading guard is taken, so a missing activity never leaves the flag
        // stuck at true.
        if (getActivity() == null) {
            sendErrorCallback(1);
            return null;
        }
        // A second call while one request is still open is dropped silently: the page gets no
        // callback at all, not even an error.
        if (uploading) {
            return null;
        } else {
            uploading = true;
        }
        JSONObject jsonData;
        try {
            jsonData = new JSONObject(data);
        } catch (JSONException e) {
            LogUtils.eTag("EChat_Bridge", "UploadMedia parse error json!");
            resetUploading();
            sendErrorCallback(0);
            return null;
        }
        jsonData = JsonUtils.fromJson(data);
        String pattern = jsonData.optString("type");
        // A missing maxNum becomes 9. launchMatisse also maps zero or negative values to 9.
        int maxNum = jsonData.optInt("maxNum", 9);
        String token = jsonData.optString("token");
        String nonce = jsonData.optString("nonce");

        // 保存token nonce
        EChatCore.getInstance().setWorkOrderToken(new WorkOrderToken(token, nonce));

        // fromOrder is false only when both values are empty. For example, token "" with nonce
        // "n1" gives true. The token pair is saved to EChatCore on the line above regardless, even
        // when both values are empty.
        fromOrder = !(TextUtils.isEmpty(token) && TextUtils.isEmpty(nonce));

        // Only the exact lowercase strings "camera" and "gallery" open a picker. "Camera", for
        // instance, falls into the error branch.
        if ("camera".equals(pattern) || "gallery".equals(pattern)) {
            openPicker(pattern, maxNum, fromOrder);
        } else {
            // Any type other than "camera" or "gallery" gets error type 0, and uploading is
            // released.
            resetUploading();
            sendErrorCallback(0);
        }
        return null;
    }

    /**
     * Each request code matches the code its launcher used, so a result reaches the handler that
     * understands its intent layout. launchHuaweiPicker starts with
     * REQUEST_CODE_FROM_SYSTEM_PICKER, so its results arrive in handleSystemPickerResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //华为图库
        if (requestCode == EChatConstants.REQUEST_CODE_FROM_SYSTEM_MEDIA_PICKER) {
            handleHuaweiPickerResult(requestCode, resultCode, data);
        } //Matisse
        else if (requestCode == EChatConstants.REQUEST_CODE_FROM_MATISSE) {
            handleMatisseResult(requestCode, resultCode, data);
        } //原生
        else if (requestCode == EChatConstants.REQUEST_CODE_FROM_SYSTEM_PICKER) {
            handleSystemPickerResult(requestCode, resultCode, data);
        } //wx
        else if (requestCode == EChatConstants.REQUEST_CODE_FROM_WX_CAMERA) {
            handleWxCameraResult(requestCode, resultCode, data);
        } //系统相机
        else if (requestCode == EChatConstants.REQUEST_CODE_FROM_SYSTEM_CAMERA) {
            handleSystemCameraResult(requestCode, resultCode, data);
        }
        // Releases the guard after every result, including request codes that none of the branches
        // above match.
        resetUploading();
    }

    @Override
    public int getType() {
        return 8;
    }

    /**
     * Gallery requests go through requestStoragePermission, and camera requests go through the
     * camera permission set. fromOrder is passed in but is not read here; the field value set by
     * handle is what the rest of the flow uses.
     */
    public void openPicker(String type, int maxNum, boolean fromOrder) {
        Activity activity = getActivity();
        if ("gallery".equals(type)) {
            // The listener resets uploading as soon as a picker has been launched, or when the
            // request is refused. After that, a new handle call can start while the picker is
            // still on screen.
            requestStoragePermission(activity, new GalleryPermissionListener() {
                @Override
                public void onGranted() {
                    // Only Huawei or Harmony ROMs whose major version is 10 use the direct gallery
                    // intent. All other devices get the in-app picker, limited to maxNum items.
                    if (isHuaweiPickerSupported()) {
                        LogUtils.iTag("EChat_Bridge", "UploadMedia: have permission to HUAWEI Pick App");
                        launchHuaweiPicker(getActivity().getPackageManager());
                    } else {
                        LogUtils.iTag("EChat_Bridge", "UploadMedia: have permission to internal picker");
                        launchMatisse(getActivity(), maxNum);
                    }
                    resetUploading();
                }

                @Override
                public void onDenied() {
                    LogUtils.iTag("EChat_Bridge", "UploadMedia: no permission to system picker");
                    // onDenied is reached when the SDK has storage permission turned off. The
                    // system content picker used here does not need storage permission.
                    openSystemPicker(getActivity());
                    resetUploading();
                }

                @Override
                public void onFallback() {
                    resetUploading();
                }
            });

        } else if ("camera".equals(type)) {
            final String[] cameraPermissions = EPermissionHelper.getEChatCameraPermissions(activity);
            EPermissions.with(activity)
                    .permission(cameraPermissions)
                    .interceptor(new RealPermissionInterceptor(getActivity()))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // A partial grant (all == false) opens nothing and leaves uploading
                            // set until some later result resets it.
                            if (all) {
                                openWxCameraSafely();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // Releases the guard so the page can try again after the user refuses
                            // camera access.
                            resetUploading();
                        }
                    });
        }
    }


    /**
     * Result code 101 carries a still image and 102 carries a video plus its preview image. Any
     * other code, such as a cancel, logs at most and sends nothing.
     */
    public final void handleWxCameraResult(int requestCode, int resultCode, Intent data) {
        // The cancel is logged, but execution continues to the null-data check below rather than
        // returning here.
        if (resultCode == Activity.RESULT_CANCELED) {
            LogManager.getInstance().collectLog(LogAction.CAMERA, new LogContent("cancelCamera",
                    fromOrder ? "order"
                            : "chat", "wx camera"));
        }
        // Without a result intent there is no path to read, so the handler stops before branching
        // on result code.
        if (data == null) {
            EChatCoreUtils.log("EChat_Bridge", "no data in wx camera", true);
            return;
        }
        if (resultCode == 101) {
            String imagePath = CameraActivity.getResultImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                if (EChatCoreUtils.isContent(imagePath)) {
                    createImageMessageFromUri(Uri.parse(imagePath));
                } else {
                    createImageMessageFromPath(imagePath);
                }
            }
            LogManager.getInstance().collectLog(LogAction.CAMERA, new LogContent("sendCamera",
                    fromOrder ? "order"
                            : "chat", "wx camera"));
        } else if (resultCode == 102) {
            String imagePath = CameraActivity.getResultImagePath(data);
            String videoPath = data.getStringExtra("extra_result_video_path");
            // Only when neither string is a content reference is the video treated as a file and
            // its size checked via FileUtils. Otherwise the video string is parsed as a Uri and
            // checked through the ContentResolver.
            if (!EChatCoreUtils.isContent(imagePath) && !EChatCoreUtils.isContent(videoPath)) {
                String pathFromStrings = videoPath;
                int result = AppHelper.checkFile(FileUtils.getFileLength(pathFromStrings), pathFromStrings);
                if (AppHelper.ValidationResult.isValid(result)) {
                    LogManager.getInstance().collectLog(LogAction.CAMERA, new LogContent("sendCamera",
                            fromOrder ? "order"
                                    : "chat", "wx camera"));
                    createVideoMessageFromPath(pathFromStrings, imagePath);
                } else {
                    ToastUtils.showShort(AppHelper.ValidationResult.getMessage(result));
                }
            } else {
                Uri videoUri = Uri.parse(videoPath);
                int res = AppHelper.checkUri(getActivity(), videoUri);
                if (AppHelper.ValidationResult.isValid(res)) {
                    LogManager.getInstance().collectLog(LogAction.CAMERA, new LogContent("sendCamera",
                            fromOrder ? "order"
                                    : "chat", "wx camera"));
                    createVideoMessage(videoUri, imagePath);
                } else {
                    ToastUtils.showShort(AppHelper.ValidationResult.getMessage(res));
                }
            }
        }
    }

    /**
     * The output file was fixed in advance by openSystemCamera through EXTRA_OUTPUT, so the result
     * intent itself is not read.
     */
    public final void handleSystemCameraResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            LogManager.getInstance().collectLog(LogAction.CAMERA, new LogContent("sendCamera",
                    fromOrder ? "order"
                            : "chat", "system camera"));
            // The path is cleared after use so that a stale path cannot be sent again by a later
            // result.
            createImageMessageFromPath(capturedImagePath);
            capturedImagePath = null;
        } else {
            LogManager.getInstance().collectLog(LogAction.CAMERA, new LogContent("cancelCamera",
                    fromOrder ? "order"
                            : "chat", "system camera"));
        }
    }

    /**
     * Takes a single Uri from getData(). Videos get a thumbnail and are sent directly, while
     * images go through compressAndUpload.
     */
    public final void handleSystemPickerResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri resultData = data.getData();
            String mimeType = resultData.toString();
            // Whether the item is a video is decided from the Uri text itself, for example a Uri
            // string containing "video" in its path. The content type is not queried.
            boolean isVideo = mimeType.contains("video");
            // A failed check only shows the toast text for the returned code; nothing is sent, but
            // the "sendMediaPicker" log entry below is still written.
            int result = AppHelper.checkUri(getActivity(), resultData);
            if (AppHelper.ValidationResult.isValid(result)) {
                if (isVideo) {
                    String videoThumbnail = EChatCoreUtils.createThumbnailFromVideo(getActivity(), resultData);
                    createVideoMessage(resultData, videoThumbnail);
                } else {
                    compressAndUpload(Arrays.asList(resultData));
                }
            } else {
                ToastUtils.showShort(AppHelper.ValidationResult.getMessage(result));
            }
            LogManager.getInstance().collectLog(LogAction.MEDIA_PICKER, new LogContent("sendMediaPicker",
                    fromOrder ? "order"
                            : "chat", "system picker"));
        } else {
            LogManager.getInstance().collectLog(LogAction.MEDIA_PICKER, new LogContent("cancelMediaPicker",
                    fromOrder ? "order"
                            : "chat", "system picker"));
        }
    }

    /**
     * Same flow as handleSystemPickerResult but with "huawei picker" logging. Since
     * launchHuaweiPicker uses the system picker request code, onActivityResult does not route
     * those launches here.
     */
    public final void handleHuaweiPickerResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri resultData = data.getData();
            if (DebugConfig.isDebugEnabled()) {
                LogUtils.iTag("EChat_Bridge", "[DEBUG] UploadMedia:", data, resultData);
            }
            String mimeType = resultData.toString();
            // Both branches run the same Uri check; they differ only in whether a thumbnail is
            // made and a video message is sent, or the image is compressed.
            boolean isVideo = mimeType.contains("video");
            int result;
            if (isVideo) {
                result = AppHelper.checkUri(getActivity(), resultData);
                if (AppHelper.ValidationResult.isValid(result)) {
                    String videoThumbnail = EChatCoreUtils.createThumbnailFromVideo(getActivity(), resultData);
                    createVideoMessage(resultData, videoThumbnail);
                } else {
                    ToastUtils.showShort(AppHelper.ValidationResult.getMessage(result));
                }
            } else {
                result = AppHelper.checkUri(getActivity(), resultData);
                if (AppHelper.ValidationResult.isValid(result)) {
                    compressAndUpload(Arrays.asList(resultData));
                } else {
                    ToastUtils.showShort(AppHelper.ValidationResult.getMessage(result));
                }
            }
            LogManager.getInstance().collectLog(LogAction.MEDIA_PICKER, new LogContent("sendMediaPicker",
                    fromOrder ? "order"
                            : "chat", "huawei picker"));
        } else {
            LogManager.getInstance().collectLog(LogAction.MEDIA_PICKER, new LogContent("cancelMediaPicker",
                    fromOrder ? "order"
                            : "chat", "huawei picker"));
            LogUtils.iTag("EChat_Bridge", "no data in huawei channel");
        }
    }

    /**
     * Handles the in-app picker, which may return many items. Videos are handled as one item and
     * images as a batch. API levels below Q work with file path strings and Q and above with Uris.
     */
    public final void handleMatisseResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> resultData = e6.a_2.f(data);
            boolean isVideo = false;
            // Only the first returned item is tested against the video MIME types. A mixed
            // selection is therefore treated as all video, or all image, depending on that first
            // item.
            Set<MimeType> mimeTypes = MimeType.ofVideo();
            try {
                // Any failure while checking the type is logged and the result is treated as
                // images.
                if (resultData != null && !resultData.isEmpty()) {
                    for (MimeType mimeType : mimeTypes) {
                        if (mimeType.checkType(getActivity().getContentResolver(), resultData.get(0))) {
                            isVideo = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.eTag("EChat_Bridge", e);
            }
            //视频
            if (isVideo) {
                // Below Android Q the video is read as a file path and checked by its length. From
                // Q on it is read as a Uri and checked through the ContentResolver.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String pathFromStrings = (String) e6.a_2.e(data).get(0);
                    int result = AppHelper.checkFile(FileUtils.getFileLength(pathFromStrings), pathFromStrings);
                    if (AppHelper.ValidationResult.isValid(result)) {
                        String videoThumbnail = EChatCoreUtils.createThumbnailFromVideo(pathFromStrings);
                        createVideoMessageFromPath(pathFromStrings, videoThumbnail);
                    } else {
                        ToastUtils.showShort(AppHelper.ValidationResult.getMessage(result));
                    }
                } else {
                    Uri videoUri = (Uri) e6.a_2.f(data).get(0);
                    int result = AppHelper.checkUri(getActivity(), videoUri);
                    if (AppHelper.ValidationResult.isValid(result)) {
                        String videoThumbnail = EChatCoreUtils.createThumbnailFromVideo(getActivity(), videoUri);
                        createVideoMessage(videoUri, videoThumbnail);
                    } else {
                        ToastUtils.showShort(AppHelper.ValidationResult.getMessage(result));
                    }
                }
            } else {
                // The flag read here decides between two image paths. When true, each valid item
                // is sent as-is, one message per item. When false, invalid items are dropped and
                // the rest go through compression as one batch.
                boolean isOriginal = e6.a_2.d(data);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    List<String> pathFromStrings = e6.a_2.e(data);
                    if (pathFromStrings != null && pathFromStrings.size() > 0) {
                        for (Iterator<String> it = pathFromStrings.iterator(); it.hasNext(); ) {
                            String pathFromString = it.next();
                            int result = AppHelper.checkFile(FileUtils.getFileLength(pathFromString), pathFromString);
                            if (AppHelper.ValidationResult.isValid(result)) {
                                if (isOriginal) {
                                    if (EChatCoreUtils.isContent(pathFromString)) {
                                        createImageMessageFromUri(Uri.parse(pathFromString));
                                    } else {
                                        createImageMessageFromPath(pathFromString);
                                    }
                                }
                            } else {
                                // In original mode an invalid item only produces a toast. In
                                // compress mode it is removed from the list through the iterator
                                // so compressAndUpload never sees it.
                                if (isOriginal) {
                                    ToastUtils.showShort(AppHelper.ValidationResult.getMessage(result));
                                } else {
                                    it.remove();
                                }
                            }
                        }
                        // Compression starts after the loop so it receives the already filtered
                        // list. If every item was invalid, the list is empty at this point.
                        if (!isOriginal) {
                            compressAndUpload(pathFromStrings);
                        }
                    }
                } else {
                    // Same filtering as the branch above but on Uris, with each item checked
                    // through AppHelper.checkUri instead of by file length.
                    List<Uri> uriList = e6.a_2.f(data);
                    if (uriList != null && uriList.size() > 0) {
                        for (Iterator<Uri> it = uriList.iterator(); it.hasNext(); ) {
                            Uri uri = it.next();
                            int result = AppHelper.checkUri(getActivity(), uri);
                            if (AppHelper.ValidationResult.isValid(result)) {
                                if (isOriginal) {
                                    createImageMessageFromUri(uri);
                                }
                            } else {
                                if (isOriginal) {
                                    ToastUtils.showShort(AppHelper.ValidationResult.getMessage(result));
                                } else {
                                    it.remove();
                                }
                            }
                        }
                        if (!isOriginal) {
                            compressAndUpload(uriList);
                        }
                    }
                }
            }
        } else {
            LogUtils.dTag("EChat_Bridge", "UploadMedia: no data in Matisse channel");
        }
    }

    /**
     * Copies the Uri's content on an IO thread into a "test" folder under the app cache, choosing
     * external cache when its path is non-empty and internal cache otherwise.
     */
    @Deprecated
    public final void copyUriToInternal(Uri uri) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // getExternalAppCachePath is called twice: once for the emptiness test and again
                // for the value used.
                String cachePath = !TextUtils.isEmpty(PathUtils.getExternalAppCachePath()) ? PathUtils.getExternalAppCachePath() : PathUtils.getInternalAppCachePath();
                File directory = new File(cachePath, "test");
                String prefix = "Test";
                String originName = EChatCoreUtils.queryUriFileName(getActivity(), uri);
                String fileName = EChatCoreUtils.buildTimestampFileName(prefix, originName);
                File destination = new File(directory, fileName);
                return FileIOUtils.writeFileFromIS(destination,
                        getActivity().getContentResolver().openInputStream(uri));
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    ToastUtils.showShort("copy到内部存储成功");
                }
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_Bridge", t);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Sends the error with an empty reason string.
     */
    public final void sendErrorCallback(int codeNumber) {
        sendErrorCallback(codeNumber, "");
    }

    /**
     * Builds
     * {"functionName":"errorCallback","value":{"errorFunctionName":"uploadMedia","type":code,"reason":reason}}
     * and passes it as the argument to the page's callEchatJs.
     */
    public final void sendErrorCallback(int codeNumber, String reason) {
        try {
            JSONObject errorObj = new JSONObject();
            JSONObject detail = new JSONObject();
            detail.putOpt("errorFunctionName", UPLOAD_FUNCTION_NAME);
            detail.putOpt("type", codeNumber);
            detail.putOpt("reason", reason);
            errorObj.putOpt("functionName",
                    "errorCallback");
            errorObj.putOpt("value", detail);
            final JSONObject finalObj = errorObj;
            // The JavaScript call is posted to the UI thread, so this method can be called from IO
            // callbacks such as the onFail handlers of the send tasks.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    agentWeb.getJsAccessEntrace()
                            .quickCallJs("callEchatJs",
                                    finalObj.toString());
                }
            });
        } catch (JSONException e) {
            LogUtils.eTag("EChat_Bridge", e);
        }
    }

    // 系统相机拍照，图片保存为 DCIM_<毫秒时间戳>.jpg
    public final void openSystemCamera() {
        // Nothing happens, not even an error callback, when no installed app can handle
        // ACTION_IMAGE_CAPTURE.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // The value is compared against 0 (report lack of space and stop) and 2 (external
            // storage usable). Any other value falls through to the internal files directory.
            int storageGood = EChatMediaUtils.getStorageSpaceEnoughPath(getActivity());

            if (storageGood == 0) {
                sendErrorCallback(1, "空间不足");
                return;
            }
            // External DCIM is used only when the SDK is set to use external storage and the
            // storage check also returned 2. Otherwise the photo goes to a DCIM folder under
            // internal app files.
            if (EChatCore.getInstance().isUseExternalStorage() && storageGood == 2) {
                capturedImagePath = PathUtils.getExternalAppDcimPath()
                        + File.separator
                        + "DCIM_"
                        + System.currentTimeMillis()
                        + ".jpg";
            } else {
                capturedImagePath = PathUtils.getInternalAppFilesPath()
                        + File.separator
                        + "DCIM"
                        + File.separator
                        + "DCIM_"
                        + System.currentTimeMillis()
                        + ".jpg";
            }

            // The camera app writes straight to this file, and handleSystemCameraResult later
            // reads capturedImagePath to find it.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(capturedImagePath)));

            LogManager.getInstance().collectLog(LogAction.CAMERA, new LogContent("openCamera",
                    fromOrder ? "order"
                            : "chat", "system camera"));
            getActivity().startActivityForResult(takePictureIntent,
                    EChatConstants.REQUEST_CODE_FROM_SYSTEM_CAMERA);
        }
    }

    /**
     * Opens the content picker with request code REQUEST_CODE_FROM_SYSTEM_PICKER, so the result
     * returns to handleSystemPickerResult; the open is logged right after launching.
     */
    public final void openSystemPicker(Activity activity) {
        PickerCase.getContent(activity, false, EChatConstants.REQUEST_CODE_FROM_SYSTEM_PICKER);
        LogManager.getInstance().collectLog(LogAction.MEDIA_PICKER, new LogContent("openMediaPicker",
                fromOrder ? "order"
                        : "chat", "system picker"));
    }

    /**
     * Delegates straight to openWxCamera with no further checks.
     */
    public final void openWxCameraSafely() {
        openWxCamera();
    }

    /**
     * The camera screen receives a size limit in "extra_size", and its results come back with
     * codes 101 or 102, read by handleWxCameraResult.
     */
    public final void openWxCamera() {
        Intent wxCameraIntent = new Intent(getActivity(), CameraActivity.class);
        long maxSize = UploadConfig.Holder.getInstance().getMaxSize();
        // A configured max size of 0 is replaced by 1024 * 1024 * 5 = 5242880 bytes. Any non-zero
        // value is passed through unchanged.
        wxCameraIntent.putExtra("extra_size", maxSize == 0 ? 1024 * 1024 * 5L : maxSize);
        LogManager.getInstance().collectLog(LogAction.CAMERA, new LogContent("openCamera",
                fromOrder ? "order"
                        : "chat", "wx camera"));
        getActivity().startActivityForResult(wxCameraIntent, EChatConstants.REQUEST_CODE_FROM_WX_CAMERA);
    }

    /**
     * Only the first dot-separated part of the ROM version is compared. For example, "10.1.0"
     * splits to ["10","1","0"] and returns true, while "9.1.0" or "11.0" return false.
     */
    public final boolean isHuaweiPickerSupported() {
        if (RomUtils.isHuawei() || RomUtils.isHarmony()) {
            String romVersion = RomUtils.getRomInfo().getVersion();
            // split takes a regular expression, so the dot is escaped to split on a literal ".".
            String[] versions = romVersion.split("\\.");
            if (versions.length > 0 && "10".equals(versions[0])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records the file path and its base name plus the order and process flags. Type, status,
     * visitor and company are filled in later by sendImageMessage.
     */
    public final void createImageMessageFromPath(@NonNull final String path) {
        ImageLocalMsg map = new ImageLocalMsg();
        map.setLocalFile(path);
        map.setFileName(new File(path).getName());
        map.setOrder(fromOrder);
        map.setOtherProcess(!EChatCoreUtils.isChatProcess());
        sendImageMessage(map);
    }

    /**
     * Unlike the path variant, no file name is set; only the Uri string is stored as the local
     * file.
     */
    public final void createImageMessageFromUri(@NonNull final Uri uri) {
        ImageLocalMsg map = new ImageLocalMsg();
        map.setLocalFile(uri.toString());
        map.setOrder(fromOrder);
        map.setOtherProcess(!EChatCoreUtils.isChatProcess());
        sendImageMessage(map);
    }

    /**
     * The hosting activity must implement ChatSessionInfo, or the cast here fails. Its company id
     * becomes both the message's company and the session key used by sendVideoMessage.
     */
    public final void createVideoMessage(final Uri videoUri, final String thumbnail) {
        // The long company id is later narrowed with intValue(), so values above Integer.MAX_VALUE
        // would not be carried over intact.
        long sessionId = ((ChatSessionInfo) getActivity()).getCompanyId();
        VideoLocalMsg map = new VideoLocalMsg();
        if (!TextUtils.isEmpty(thumbnail)) {
            map.setLocalThumbnailName(new File(thumbnail).getName());
            map.setLocalThumbnailPath(thumbnail);
        }
        map.setFileName(EChatCoreUtils.queryUriFileName(getActivity(), videoUri));
        map.setLocalVideoName(EChatCoreUtils.queryUriFileName(getActivity(), videoUri));
        map.setLocalVideoPath(videoUri.toString());
        map.setMsgType(1);
        map.setSendStatus(2);
        map.setVisitorId(EChatCore.getInstance().getVisitorId());
        // msgType 1 and sendStatus 2 are set here for video, while sendImageMessage sets the same
        // two values itself for images.
        map.setCompanyId(new Long(sessionId).intValue());
        map.setOrder(fromOrder);
        map.setOtherProcess(!EChatCoreUtils.isChatProcess());
        sendVideoMessage(map, sessionId);
    }

    /**
     * Same as createVideoMessage, but names come from the file's base name instead of a
     * ContentResolver query, and the raw path is stored as the video location.
     */
    public final void createVideoMessageFromPath(final String path, final String thumbnail) {
        long sessionId = ((ChatSessionInfo) getActivity()).getCompanyId();
        VideoLocalMsg map = new VideoLocalMsg();
        if (!TextUtils.isEmpty(thumbnail)) {
            map.setLocalThumbnailName(new File(thumbnail).getName());
            map.setLocalThumbnailPath(thumbnail);
        }
        map.setFileName(new File(path).getName());
        map.setLocalVideoName(new File(path).getName());
        map.setLocalVideoPath(path);
        map.setMsgType(1);
        map.setSendStatus(2);
        map.setVisitorId(EChatCore.getInstance().getVisitorId());
        map.setCompanyId(new Long(sessionId).intValue());
        map.setOrder(fromOrder);
        map.setOtherProcess(!EChatCoreUtils.isChatProcess());
        sendVideoMessage(map, sessionId);
    }

    /**
     * On an IO thread, builds and stores a video ChatMessage, reads back its echatId and queues
     * the upload task. The result is then sent to the page and the upload service is started; if
     * building fails, error type 1 is sent.
     */
    public final void sendVideoMessage(final VideoLocalMsg videoData, final long sessionId) {
        if (videoData == null) {
            return;
        }
        Log.i("EChat_Bridge", "UploadMedia: 发送媒体文件 工单 -> " + videoData.isOrder());
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChatMessage>() {
            @Override
            public ChatMessage doInBackground() throws Throwable {
                ChatMessageCache messageCache = EChatCore.getInstance().getMessageCache();
                // The stored value is used as the message's createTime, and the current time is
                // used instead when it is null or not positive.
                Long createTime = messageCache.getLastSessionId(videoData.getVisitorId());
                if (createTime == null || createTime <= 0) {
                    createTime = TimeUtils.getNowMills();
                }
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setCreateTime(createTime);
                chatMessage.updateTm();
                chatMessage.setVisitorId(videoData.getVisitorId());
                chatMessage.setCompanyId(videoData.getCompanyId());
                chatMessage.setClientFileId(videoData.getClientFileId());
                chatMessage.setSendStatus(videoData.getSendStatus());
                chatMessage.setIsForward(1);

                // Messages for a work order are stored with show 0 and chat messages with show 1.
                if (fromOrder) {
                    chatMessage.setShow(0);
                } else {
                    chatMessage.setShow(1);
                }

                // Video messages use et "162", while sendImageMessage uses "161" for images.
                chatMessage.setEt("162");
                chatMessage.setMt(null);
                Map<String, Object> map = GsonUtils.fromJson(videoData.toJSONString(), GsonUtils.getMapType(String.class, Object.class));
                chatMessage.setData(map);
                // The message id comes from the cache's latest id for this visitor and company,
                // cast to int.
                chatMessage.setMid((int) messageCache.getLatestMessageId(chatMessage.getVisitorId(), Long.valueOf(chatMessage.getCompanyId().intValue())));
                messageCache.saveMessage(chatMessage);
                // The echatId is taken from the record read back from the cache after saveMessage,
                // looked up by visitor, session and client file id, not from the object built
                // above.
                chatMessage.setEchatId(messageCache.getMessageByKey(EChatCore.getInstance().getVisitorId(),
                        Long.valueOf(sessionId), videoData.getClientFileId()).getEchatId());
                // The task is queued only after the message is saved, so the upload can be matched
                // to its stored message.
                UploadConfig.Holder.getInstance().addVideoTask(videoData);
                return chatMessage;
            }

            // The page is told first through "prepareUpload" with the saved message, and only then
            // is the upload service started for it.
            @Override
            public void onSuccess(ChatMessage chatMessage) {
                if (DebugConfig.isDebugEnabled()) {
                    Log.i("EChat_Bridge", "[DEBUG] 上传 转发H5数据: " + chatMessage);
                }
                Map<String, Object> parameter = new HashMap<>();
                parameter.put("functionName", "prepareUpload");
                parameter.put("value", chatMessage);
                callJSFunction(GsonUtils.toJson(parameter));
                startUploadService(chatMessage);
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_Bridge", "SDK UploadMedia error, create media msg failed", t);
                sendErrorCallback(1);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Follows the same save, read-back, queue and notify steps as sendVideoMessage, but for images
     * with et "161".
     */
    public final void sendImageMessage(final ImageLocalMsg imageData) {
        if (imageData == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChatMessage>() {
            @Override
            public ChatMessage doInBackground() throws Throwable {
                ChatMessageCache messageCache = EChatCore.getInstance().getMessageCache();
                Long createTime = messageCache.getLastSessionId(imageData.getVisitorId());
                if (createTime == null || createTime <= 0) {
                    createTime = TimeUtils.getNowMills();
                }

                // The activity cast and company id lookup happen here on the IO thread, while for
                // video they happen earlier in the create methods.
                long sessionId = ((ChatSessionInfo) getActivity()).getCompanyId();

                // These fields are written onto imageData before it is converted to the message's
                // data map below, so the stored JSON includes them.
                imageData.setMsgType(1);
                imageData.setSendStatus(2);
                imageData.setVisitorId(EChatCore.getInstance().getVisitorId());
                imageData.setCompanyId(new Long(sessionId).intValue());

                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setCreateTime(createTime);
                chatMessage.updateTm();
                chatMessage.setVisitorId(imageData.getVisitorId());
                chatMessage.setCompanyId(imageData.getCompanyId());
                chatMessage.setClientFileId(imageData.getClientFileId());
                chatMessage.setSendStatus(2);
                chatMessage.setIsForward(1);

                if (fromOrder) {
                    chatMessage.setShow(0);
                } else {
                    chatMessage.setShow(1);
                }

                chatMessage.setEt("161");
                Map<String, Object> map = GsonUtils.fromJson(imageData.toJSONString(), GsonUtils.getMapType(String.class, Object.class));
                chatMessage.setData(map);

                chatMessage.setMid((int) messageCache.getLatestMessageId(chatMessage.getVisitorId(), Long.valueOf(chatMessage.getCompanyId().intValue())));

                messageCache.saveMessage(chatMessage);

                chatMessage.setEchatId(messageCache.getMessageByKey(EChatCore.getInstance().getVisitorId(),
                        Long.valueOf(sessionId), imageData.getClientFileId()).getEchatId());

                UploadConfig.Holder.getInstance().addImageTask(imageData);
                return chatMessage;
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_Bridge", "SDK UploadMedia error, create media msg failed", t);
                sendErrorCallback(1);
            }

            @Override
            public void onSuccess(ChatMessage chatMessage) {
                if (DebugConfig.isDebugEnabled()) {
                    Log.i("EChat_Bridge", "[DEBUG] 上传 转发H5数据: " + chatMessage);
                }
                Map<String, Object> parameter = new HashMap<>();
                parameter.put("functionName", "prepareUpload");
                parameter.put("value", chatMessage);
                callJSFunction(GsonUtils.toJson(parameter));

                startUploadService(chatMessage);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * When running outside the chat process, the service gets the echatId plus the work-order
     * token and nonce saved by handle. Inside the chat process the intent carries no extras.
     */
    public final void startUploadService(ChatMessage message) {
        Intent intent = new Intent(getActivity(), EChatUploadService.class);
        if (!EChatCoreUtils.isChatProcess()) {
            intent.putExtra("extra_echat_id", message.getEchatId());
            intent.putExtra("extra_token", EChatCore.getInstance().getWorkOrderToken().token);
            intent.putExtra("extra_nonce", EChatCore.getInstance().getWorkOrderToken().nonce);
        }
        getActivity().startService(intent);
    }

    /**
     * Resolves the string resource and shows a dialog that cannot be cancelled.
     */
    public void showProgressByResId(final Activity activity, final int messageRes) {
        showProgress(activity, activity.getString(messageRes), false);
    }

    public void showProgress(final Activity activity, final String message) {
        showProgress(activity, message, false);
    }

    /**
     * Reuses the existing dialog when there is one and only updates its message and cancelable
     * flag. Work is done on the main thread, either directly or by posting.
     */
    public void showProgress(final Activity activity, final String message, final boolean cancelable) {
        Runnable showTask = new Runnable() {
            @Override
            public void run() {
                if (isActivityGone(activity)) {
                    return;
                }
                // Creating the dialog here ties it to the activity given in this call; later calls
                // keep using that dialog until it is dismissed.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(activity);
                }
                progressDialog.setCancelable(cancelable);
                progressDialog.setMessage(message);
                progressDialog.show();
            }
        };
        if (ThreadUtils.isMainThread()) {
            showTask.run();
        } else {
            ThreadUtils.runOnUiThread(showTask);
        }
    }

    /**
     * Dismisses and clears the dialog only while the activity is still alive. If the activity is
     * already gone, the field keeps its old dialog.
     */
    public void dismissProgressDialog(final Activity activity) {
        Runnable dismissTask = new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    if (!isActivityGone(activity)) {
                        progressDialog.dismiss();
                        progressDialog.cancel();
                        progressDialog = null;
                    }
                }
            }
        };
        if (ThreadUtils.isMainThread()) {
            dismissTask.run();
        } else {
            ThreadUtils.runOnUiThread(dismissTask);
        }
    }

    /**
     * True once the activity is destroyed or finishing; showProgress and dismissProgressDialog
     * skip dialog work in that case.
     */
    public boolean isActivityGone(Activity activity) {
        return activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * Maps three outcomes onto the listener: SDK storage permission turned off gives onDenied, a
     * full grant gives onGranted, and a refusal gives onFallback. A partial grant calls nothing.
     */
    public final void requestStoragePermission(Activity activity, GalleryPermissionListener permissionListener) {
        ObjectUtils.requireNonNull(permissionListener);
        // When the SDK has storage permission turned off, no system prompt is shown and the
        // listener is called at once.
        if (!EChatCore.getInstance().isStoragePermissionEnabled()) {
            permissionListener.onDenied();
            return;
        }
        final String[] storagePermissions = EPermissionHelper.getEChatStoragePermissions(activity, EChatCore.getInstance().isUseExternalStorage());
        EPermissions.with(activity)
                .permission(storagePermissions)
                .interceptor(new RealPermissionInterceptor(getActivity()))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            permissionListener.onGranted();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // A refusal does not fall back to the system picker; in openPicker
                        // onFallback only releases the guard.
                        permissionListener.onFallback();
                    }
                });
    }

    /**
     * Looks for the activity of the package named in GALLERY_PACKAGE_NAME among apps answering
     * ACTION_PICK for images, and targets it directly.
     */
    public final void launchHuaweiPicker(PackageManager pm) {
        Intent huaweiIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        huaweiIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // 获取该类型的应用 Activity 列表
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(huaweiIntent, 0);
        String activityName = null;
        // The first matching resolver wins, and the loop stops there.
        for (ResolveInfo resolveInfo : resolveInfos) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (GALLERY_PACKAGE_NAME.equals(packageName)) {
                // 直接获取图库应用的 activity 名称
                activityName = resolveInfo.activityInfo.name;
                break;
            }
        }
        // When that gallery app is not installed, nothing is opened and only an error is logged.
        if (TextUtils.isEmpty(activityName)) {
            LogUtils.eTag("EChat_Bridge", "This HUAWEI device is not any pick software");
            return;
        }
        huaweiIntent.setComponent(new ComponentName(GALLERY_PACKAGE_NAME, activityName));
        huaweiIntent.setPackage(GALLERY_PACKAGE_NAME);
        huaweiIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        huaweiIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        huaweiIntent.setType("video/*;image/*");
        // Uses the system picker request code, so the result is routed to
        // handleSystemPickerResult.
        getActivity().startActivityForResult(huaweiIntent, EChatConstants.REQUEST_CODE_FROM_SYSTEM_PICKER);
        LogManager.getInstance().collectLog(LogAction.MEDIA_PICKER, new LogContent("openMediaPicker",
                fromOrder ? "order"
                        : "chat", "huawei picker"));
    }

    /**
     * Clears the guard that handle sets, so the next request can run.
     */
    public final void resetUploading() {
        uploading = false;
    }

    /**
     * Opens the in-app picker with request code REQUEST_CODE_FROM_MATISSE and logs the open. The
     * configured max size is passed in, and the selection is capped at maxNum.
     */
    public final void launchMatisse(final Activity activity, int maxNum) {
        // Zero or a negative count becomes 9, the same default handle uses when maxNum is absent.
        if (maxNum <= 0) {
            maxNum = 9;
        }
        e6.a_2.b(activity)
                .a(MimeType.ofAll(), true)
                .n(R.style.Matisse_EChat)
                .c(false)
                .d(new i6.a_2(true, activity.getPackageName() + ".EChatProvider"))
                .e(false)
                .a(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .g(getActivity().getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .o(0.85f)
                .l(EChatCore.getInstance().getPickerSetting())
                .k(true)
                .b(true)
                .h(new GeneralImageEngine())
                .i(UploadConfig.Holder.getInstance().getMaxSize())
                .m(new n6.c_2() {
                    // Shows the size limit in whole megabytes. For example, a max size of 10485760
                    // bytes divided by 1048576 gives 10. Any failure while building the message is
                    // logged.
                    @Override
                    public void triggerLimit() {
                        try {
                            String tip = getActivity().getString(R.string.echat_exceed_size_limit, (int) ConvertUtils.byte2MemorySize(UploadConfig
                                    .Holder.getInstance().getMaxSize().longValue(), 1048576));
                            if (!TextUtils.isEmpty(tip)) {
                                ToastUtils.showShort(tip);
                            }
                        } catch (Exception e) {
                            LogUtils.eTag("EChat_Bridge", e);
                        }
                    }
                })
                .j(maxNum, 1)
                .f(EChatConstants.REQUEST_CODE_FROM_MATISSE);
        // Logged right after the picker launch call, as "matisse picker".
        LogManager.getInstance().collectLog(LogAction.MEDIA_PICKER, new LogContent("openMediaPicker",
                fromOrder ? "order"
                        : "chat", "matisse picker"));
    }

    /**
     * Accepts a list of file path strings or of Uris. Every item returned by the compressor
     * becomes its own image message, and the progress dialog is dismissed whether the task
     * succeeds, fails or is cancelled.
     */
    public final <T> void compressAndUpload(final List<T> filePathList) {
        LogUtils.iTag("EChat_Bridge", "UploadMedia: compress image");
        // The dialog is shown on the calling thread's UI side before the IO task starts, so the
        // user sees it while compression runs.
        showProgress(getActivity(), "正在处理", false);
        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String targetDir = EChatCoreUtils.getUploadFilePath();
                // The result list is raw-typed, so each element's type is checked at runtime in
                // the loop below.
                List list = Luban.with(getActivity())
                        .load(filePathList)
                        .setTargetDir(targetDir)
                        .ignoreBy(2048)
                        .get();
                // Uri results go to createImageMessageFromUri and File results go to
                // createImageMessageFromPath. Any other type is logged and skipped.
                for (Object o : list) {
                    if (o instanceof Uri) {
                        createImageMessageFromUri((Uri) o);
                    } else if (o instanceof File) {
                        String path = ((File) o).getAbsolutePath();
                        createImageMessageFromPath(path);
                    } else {
                        LogUtils.wTag("EChat_Bridge", "UploadMedia: compress image result class:" + o.getClass());
                    }
                }
                return null;
            }

            // The task returns null, so urlPath is always null here; it only marks the end of
            // processing.
            @Override
            public void onSuccess(String urlPath) {
                LogUtils.iTag("EChat_Bridge", "UploadMedia: compress image end");
                dismissProgressDialog(getActivity());
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_Bridge", t);
                dismissProgressDialog(getActivity());
            }

            @Override
            public void onCancel() {
                dismissProgressDialog(getActivity());
            }
        });
    }

    /**
     * Separates three gallery permission outcomes, used by requestStoragePermission and
     * implemented in openPicker.
     */
    public interface GalleryPermissionListener {
        void onGranted();

        void onDenied();

        void onFallback();
    }
}
