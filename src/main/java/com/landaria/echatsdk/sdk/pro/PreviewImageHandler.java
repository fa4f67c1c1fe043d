/*
 * Bridge function that opens a full-screen image gallery for the page. handle parses the JSON
 * arguments into an ImageMessage and either hands it to an SDK-supplied browser loader or runs
 * preview2 on an IO thread. preview2 turns each image into an ImageModel, picking its source from
 * the original flag, a local file, the FileDao download cache or the source URL, then configures
 * ImageBrowser with storage-permission handling and an orientation derived from the core status.
 * The busy flag, shared by these paths, drops a request while another gallery is being prepared.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.model.ImageMessage;
import com.landaria.echatsdk.core.utils.FileUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.datalib.entity.FileData;
import com.landaria.echatsdk.imagebrowserlibrary.ImageBrowser;
import com.landaria.echatsdk.imagebrowserlibrary.listeners.IRequestPermission;
import com.landaria.echatsdk.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.landaria.echatsdk.imagebrowserlibrary.model.ImageBrowserConfig;
import com.landaria.echatsdk.imagebrowserlibrary.model.ImageModel;
import com.landaria.echatsdk.permissions.EPermissionHelper;
import com.landaria.echatsdk.permissions.EPermissions;
import com.landaria.echatsdk.permissions.OnPermissionCallback;
import com.landaria.echatsdk.utils.pub.imagebrowser.IBImageEngine;
import com.landaria.echatsdk.utils.pub.permission.RealPermissionInterceptor;

import java.io.File;
import java.util.ArrayList;

public class PreviewImageHandler extends BaseBridgeFunction {

    public static final String PREVIEW_IMAGE_NAME = "previewImage";

    public PreviewImageHandler(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    /**
     * Set by preview2 while it builds a gallery and cleared when it finishes, fails or is
     * cancelled; volatile so the IO thread and the calling thread see the same value.
     */
    public volatile boolean busy = false;

    /**
     * Status -1 or 4 allows any orientation, 1 locks portrait, and every other value, such as 0 or
     * 2, locks landscape.
     */
    public final ImageBrowserConfig.ScreenOrientationType getScreenOrientationType() {
        int type = EChatCore.getInstance().getStatus();
        if (type == -1 || type == 4) {
            return ImageBrowserConfig.ScreenOrientationType.Screenorientation_All;
        } else if (type == 1) {
            return ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait;
        } else {
            return ImageBrowserConfig.ScreenOrientationType.Screenorientation_Landscape;
        }
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String handle(String args) {
        if (DebugConfig.isDebug()) {
            LogUtils.iTag("EChat_Bridge", "[DEBUG] PreviewImage: " + args);
        }
        try {
            final ImageMessage imageMessage = ImageMessage.parseObject(args, ImageMessage.class);
            // A loader registered with the SDK takes over completely, so the busy flag and the
            // cache lookups below are bypassed.
            if (EChatSDK.getBrowserLoader() != null) {
                EChatSDK.getBrowserLoader().preview(getHostActivity(), imageMessage);
            } else {
                ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        preview2(imageMessage);
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {

                    }

                    // preview2 sets busy before its work, so a failure or cancel must clear it
                    // here or every later preview would return early.
                    @Override
                    public void onFail(Throwable t) {
                        LogUtils.eTag("EChat_Bridge", t);
                        busy = false;
                    }

                    @Override
                    public void onCancel() {
                        busy = false;
                    }
                });
            }
        } catch (Exception ex) {
            // Parse errors are only logged, and the page gets null just as after a successful
            // call.
            LogUtils.eTag("EChat_Bridge", ex);
        }
        return null;
    }

    /**
     * synchronized serialises calls on this instance, and the busy check makes a call that arrives
     * while a gallery is being prepared return at once.
     */
    public final synchronized void preview2(ImageMessage imageMessage) {
        if (imageMessage == null) {
            return;
        }
        // Nothing is shown for a null message or an empty url list.
        if (imageMessage.getUrls() == null || imageMessage.getUrls().size() == 0) {
            return;
        }
        if (busy) {
            return;
        }
        busy = true;
        // Converts the page's position to a zero-based index: a current of 3 becomes 2, and 0 or
        // any negative value becomes 0.
        imageMessage.setCurrent(imageMessage.getCurrent() - 1 >= 0 ? imageMessage.getCurrent() - 1 : 0);

        ArrayList<ImageModel> models = new ArrayList<>();

        // Every ImageModel starts on bigImg; at most one branch of the chain below swaps in
        // another source.
        FileDao downloadCache = EChatCore.getInstance().getDownloadCache();
        for (ImageMessage.Image image : imageMessage.getUrls()) {
            ImageModel imageModel = new ImageModel();
            imageModel.setCurrentUrl(image.getBigImg());
            imageModel.setOriginUrl(image.getSourceImg());
            imageModel.setFileName(image.getFileName());
            imageModel.setIdentityKey(image.getIdentityKey());

            // A local path counts only when it is non-empty and the file is present on disk.
            boolean fileExists = !TextUtils.isEmpty(image.getLocalFile()) && FileUtils.isFileExists(image.getLocalFile());

            if (image.getIsOrignal() == 1) {
                imageModel.setCurrentUrl(image.getSourceImg());
                imageModel.setOriginImage(true);
            } else if (fileExists) {
                imageModel.setCurrentUrl(image.getLocalFile());
                imageModel.setOriginImage(true);
            } else if (!TextUtils.isEmpty(image.getIdentityKey())) {
                // A cached record whose file is missing leaves bigImg in place; a key with no
                // record gets a new type-1 record pointing at the source URL, while this preview
                // still uses bigImg.
                FileData fileData = downloadCache.load(image.getIdentityKey());
                if (fileData != null) {
                    if (!TextUtils.isEmpty(fileData.getFilePath()) && new File(fileData.getFilePath()).exists()) {
                        imageModel.setCurrentUrl(fileData.getFilePath());
                        imageModel.setOriginImage(true);
                    }
                } else {
                    FileData fd = new FileData();
                    fd.setIdentityKey(image.getIdentityKey());
                    fd.setUrl(image.getSourceImg());
                    fd.setType(1);
                    downloadCache.insertFile(fd);
                }
            }

            // With no thumbnail and no full-size source chosen above, the source URL replaces
            // bigImg.
            if (TextUtils.isEmpty(image.getSmallImg()) && !imageModel.isOriginImage()) {
                //如果小图不存在
                //直接展示原图
                imageModel.setCurrentUrl(image.getSourceImg());
                imageModel.setOriginImage(true);
            }
            models.add(imageModel);
        }
        // The browser requests storage permission through this loader, using the same
        // RealPermissionInterceptor that MapLocationBridge uses for location.
        ImageBrowser.with(getHostActivity()).setRequestPermissionLoader(new IRequestPermission() {
            @Override
            public void request(Activity activity, OnPermissionCallback callback, String... permissions) {
                EPermissions.with(activity)
                        .permission(EPermissionHelper.getEChatStoragePermissions(getHostActivity()))
                        .interceptor(new RealPermissionInterceptor(getHostActivity()))
                        .request(callback);
            }
        }).setIndicatorHide(true)
                .setUseEChatShadeView(true)
                .setCurrentPosition(imageMessage.getCurrent())
                .setImageEngine(new IBImageEngine())
                .setImageModelList(models)
                .setScreenOrientationType(getScreenOrientationType())
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        LogUtils.iTag("EChat_Bridge", "onPageSelected:" + position);

                    }
                })
                .setFullScreenMode(true)
                .show();
        // busy is cleared once show() returns, so the next request can open another gallery.
        busy = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public final Activity getHostActivity() {
        return getActivity();
    }
}
