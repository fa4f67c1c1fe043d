package com.landaria.echatsdk.download;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Progress of a download.
 */
public interface DownloadingListener {
    /** Marks a callback that runs on the main thread. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface MainThread {
    }

    void onProgress(String url, String downloadFilePath, long current, long total, long speed);
}
