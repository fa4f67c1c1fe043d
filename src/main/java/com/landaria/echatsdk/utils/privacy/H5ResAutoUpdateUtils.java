package com.landaria.echatsdk.utils.privacy;

import android.content.Context;
import android.content.SharedPreferences;

import com.landaria.echatsdk.core.BuildConfig;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The chat page (H5) kept on the device: its version and file are fetched from the resource host
 * ({host}/echat/version and {host}/echat/index.html); until a copy is on the device the page is
 * loaded from the resource host itself. Updates run at most once per interval unless forced.
 */
public class H5ResAutoUpdateUtils {
    public static final String PAGE_PATH = "/echat/index.html";
    public static final String VERSION_PATH = "/echat/version";
    private static final String SP_NAME = "EChatH5Res";
    private static volatile H5ResAutoUpdateUtils instance;
    private final Context context;
    private final Updater updater = new Updater();
    private volatile boolean autoUpdateEnabled = true;
    private volatile long updateIntervalMillis = TimeUnit.HOURS.toMillis(12);

    public interface AutoUpdateCallBack {
        void ok();

        void failed();

        void noUpdate();
    }

    private H5ResAutoUpdateUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static H5ResAutoUpdateUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (H5ResAutoUpdateUtils.class) {
                if (instance == null) {
                    instance = new H5ResAutoUpdateUtils(context);
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String resHost() {
        return EChatCore.host(BuildConfig.DEFAULT_RES_HOST);
    }

    public File getPageFile() {
        return new File(new File(context.getFilesDir(), "echat_h5"), "index.html");
    }

    /** The local copy of the page when there is one, else the page on the resource host. */
    public String getChatUrl() {
        File page = getPageFile();
        return page.isFile() ? "file://" + page.getAbsolutePath() : resHost() + PAGE_PATH;
    }

    /** Whether the version differs from the one on the device (a first version is new). */
    public static boolean isNewVersion(String version) {
        if (version == null || instance == null) {
            return version != null;
        }
        String local = instance.prefs().getString("version", null);
        return local == null || EChatCoreUtils.compareVersions(version, local) > 0;
    }

    public void setAutoUpdateEnabled(boolean enabled) {
        this.autoUpdateEnabled = enabled;
    }

    public boolean isAutoUpdateEnabled() {
        return autoUpdateEnabled;
    }

    /** The interval in seconds from the handshake; null keeps the current one. */
    public void setUpdateInterval(Long seconds) {
        if (seconds != null && seconds > 0) {
            updateIntervalMillis = TimeUnit.SECONDS.toMillis(seconds);
        }
    }

    public Updater getUpdater() {
        return updater;
    }

    /** Updates when the interval since the last check has passed. */
    public void checkUpdate(AutoUpdateCallBack callBack) {
        long last = prefs().getLong("lastCheck", 0);
        if (System.currentTimeMillis() - last < updateIntervalMillis) {
            callBack.noUpdate();
            return;
        }
        updater.update(callBack);
    }

    public final class Updater {
        /** Fetches the version and, when newer, the page; runs in the background. */
        public void update(final AutoUpdateCallBack callBack) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                try {
                    OkHttpClient client = new OkHttpClient.Builder().connectTimeout(8, TimeUnit.SECONDS).build();
                    String version;
                    try (Response r = client.newCall(new Request.Builder().url(resHost() + VERSION_PATH).build()).execute()) {
                        if (!r.isSuccessful() || r.body() == null) {
                            throw new IOException("HTTP " + r.code());
                        }
                        version = r.body().string().trim();
                    }
                    prefs().edit().putLong("lastCheck", System.currentTimeMillis()).apply();
                    if (!isNewVersion(version) && getPageFile().isFile()) {
                        callBack.noUpdate();
                        return;
                    }
                    try (Response r = client.newCall(new Request.Builder().url(resHost() + PAGE_PATH).build()).execute()) {
                        if (!r.isSuccessful() || r.body() == null) {
                            throw new IOException("HTTP " + r.code());
                        }
                        File page = getPageFile();
                        File tmp = new File(page.getPath() + ".tmp");
                        if (!page.getParentFile().isDirectory() && !page.getParentFile().mkdirs()) {
                            throw new IOException("cannot create " + page.getParent());
                        }
                        try (OutputStream out = new FileOutputStream(tmp)) {
                            out.write(r.body().bytes());
                        }
                        if (!tmp.renameTo(page)) {
                            throw new IOException("cannot write " + page);
                        }
                    }
                    prefs().edit().putString("version", version).apply();
                    callBack.ok();
                } catch (IOException | RuntimeException e) {
                    callBack.failed();
                }
            });
            executor.shutdown();
        }
    }
}
