/*
 * Runs a one-time cleanup of data left by an earlier storage layout, on a background thread and
 * from the main process only. start2 stores the start time and callback in static fields and
 * starts the task. The task checks a version marker and the old database file, removes legacy keys
 * and files, writes version 2, logs the elapsed time and then runs the callback. Because the
 * callback is static, a second start2 call before the first task ends replaces the callback that
 * the first task runs.
 */
package com.landaria.echatsdk.sdk.pro;

import android.os.SystemClock;
import android.util.Log;

import com.landaria.echatsdk.core.utils.FileUtils;
import com.landaria.echatsdk.core.utils.PathUtils;
import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.SPUtils;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;

import java.io.File;

/**
 * 旧版本的数据清理
 * 首次升级时清理
 *
 */
public class EChatMigration {
    public static final String TAG = "EChat_Migration";

    public static Long startTime;
    public static Runnable callback;

    public static Runnable migrationTask = new Runnable() {
        @Override
        public void run() {
            SPUtils spUtils = getSpUtils();
            // Migration runs when the stored version is 1 or the old database file still exists.
            // After version 2 is written and the file is gone, later runs go straight to the log
            // and the callback.
            if (spUtils.getInt("EChatSPVersion", 0) == 1
                    || FileUtils.isFile(PathUtils.getInternalAppDbPath("pub-echat-msg.db"))
            ) {
                Log.i(TAG, "Do migration actions");

                removeSpValue("h5CurrentVersion");
                removeSpValue("sp_h5_last_update_time");
                removeSpValue("kv_h5_last_update_time");
                removeSpValue("kv_chatparamconfig");
                removeSpValue("kv_api_server_host");
                removeSpValue("extra_H5_url");
                removeSpValue("extra_websocket_load_url");

                // Both old preference XML files are deleted directly from the preferences
                // directory, and the log shows true only if both deletes succeed.
                boolean spDelete = FileUtils.delete(PathUtils.getInternalAppSpPath() + File.separator + "EChat.xml");
                boolean objectSpDelete = FileUtils.delete(PathUtils.getInternalAppSpPath() + File.separator + "EChatObjectSP.xml");
                Log.i(TAG, "Migration SharedPreferences -> " + (spDelete && objectSpDelete));
                File dirH5 = new File(PathUtils.getInternalAppFilesPath() + File.separator + "EChat");
                if (dirH5.exists()) {
                    Log.i(TAG, "Migration h5 res -> " + FileUtils.delete(dirH5));
                }

                Log.i(TAG, "Migration pubDb -> " + FileUtils.delete(PathUtils.getInternalAppDbPath("pub-echat-msg.db")));
                SPUtils.getInstance("EChatSP")
                        .put("EChatSPVersion", 2, true);
            }

            // startTime is set in start2 before the thread starts, so it holds a value here.
            Log.i(TAG, "Migration time -> " + (SystemClock.elapsedRealtime() - startTime) + "ms");
            Log.i(TAG, "Migration run callback ");
            if (callback != null) {
                callback.run();
            }
        }
    };

    public static Long getStartTime() {
        return startTime;
    }

    /**
     * Clear cache data of the previous version
     *
     * @param callback run after migration finishes
     */
    public static void start2(Runnable callback) {
        startTime = SystemClock.elapsedRealtime();

        // In any other process the method returns after setting startTime, so no migration runs
        // and the callback is never called.
        if (!ProcessManager.getInstance().isMainProcess()) {
            return;
        }
        EChatMigration.callback = callback;
        new Thread(migrationTask).start();
    }

    public static void removeSpValue(String legacyKey){
        getSpUtils().remove(legacyKey, true);
    }

    public static SPUtils getSpUtils(){
        return SPUtils.getInstance("EChatSP");
    }

    public static MultiProcessSharedPreferences getMultiProcessSp(){
        return MultiProcessSharedPreferences.getInstance("EChatSP");
    }

    public static SPUtils getEChatSp(){
        return SPUtils.getInstance("EChatSP");
    }
}
