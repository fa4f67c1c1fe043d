/*
 * Declares a store of FileData entries that can be filled one at a time or in bulk, looked up by
 * file path, pruned by id or emptied, refreshed, and given a status.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.datalib.entity.FileData;

import java.util.List;

public interface FileDataStore {
    void refresh();
    void add(@NonNull FileData file);
    void addAll(@NonNull List<FileData> files);
    FileData load(@NonNull String filePath);
    void removeById(int id);
    void clear();
    void updateStatus(int status);
}
