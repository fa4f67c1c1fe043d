package com.pribefen.android.core.render.api;

public interface YFAppDownloadListener {
    void onDownloadStatusChanged(int status);
}
