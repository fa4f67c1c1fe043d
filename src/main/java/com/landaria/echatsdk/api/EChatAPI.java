/*
 * Static entry points for outside callers. One forwards a file-upload info request to the EChatSDK
 * singleton, and the other returns the user-info manager, which it looks up by reflection.
 */
package com.landaria.echatsdk.api;

import androidx.annotation.WorkerThread;

import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.interfaces.IUserInfoManager;
import com.landaria.echatsdk.core.utils.ReflectUtils;

/**
 * SDK提供的对外api
 */
public class EChatAPI {

    /**
     * 获取文件上传信息
     *
     * @param floderName 文件类型（旧版本）
     * @param fileType   文件类型
     * @param fileSource 文件来源
     * @return 文件上传信息
     */
    @Deprecated
    @WorkerThread
    public static String getFileUploadInfo(String floderName, Integer fileType, Integer fileSource) {
        // Delegates to EChatSDK.getInstance(), so the SDK instance must be available when this is
        // called.
        return EChatSDK.getInstance().getFileUploadInfo(fileType, fileSource);
    }

    /**
     * 获取用户信息管理
     *
     * @return {@link IUserInfoManager}
     */
    public static IUserInfoManager getUserInfoManager() {
        // Finds the class by its fully qualified name at run time and calls its static
        // getInstance. Renaming or moving that class breaks this lookup without any compile error.
        return ReflectUtils.reflect("com.landaria.echatsdk.utils.pub.UserInfoManager")
                .method("getInstance")
                .get();
    }
}
