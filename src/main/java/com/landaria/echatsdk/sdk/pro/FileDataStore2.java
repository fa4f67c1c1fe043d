package com.landaria.echatsdk.sdk.pro;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.datalib.entity.FileData;

import java.util.List;

/**
 * A FileDataStore implementation that delegates to a FileDao and offers a shared instance
 * through {@link #getInstance(FileDao)}.
 */
public class FileDataStore2 implements FileDataStore {

    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed store.
     */
    public static volatile FileDataStore2 instance;
    public final FileDao fileDao;

    public FileDataStore2(@NonNull FileDao fileDao) {
        this.fileDao = ObjectUtils.requireNonNull(fileDao);
    }

    /**
     * Double-checked locking: only the first call builds the instance, and every later call
     * returns it and ignores its fileDao argument. The lock is ChatMessageCache.class, which is
     * shared with any other code locking on that class.
     */
    public static FileDataStore2 getInstance(@NonNull FileDao fileDao) {
        if (instance == null) {
            synchronized (ChatMessageCache.class) {
                if (instance == null) {
                    instance = new FileDataStore2(fileDao);
                }
            }
        }

        return instance;
    }

    /**
     * Adds a list of FileData objects to the database.
     *
     * @param files The list of FileData objects to be added to the database.
     */
    @Override
    public void addAll(@NonNull List<FileData> files) {
        fileDao.insertFiles(files);
    }

    /**
     * Passes the given value to {@link FileDao#deleteFilesByType(int)}.
     *
     * @param status The value passed to the dao.
     */
    @Override
    public void updateStatus(int status) {
        fileDao.deleteFilesByType(status);
    }

    /**
     * Inserts a single file data into the database.
     *
     * @param files The file data to be inserted into the database.
     */
    @Override
    public void add(@NonNull FileData files) {
        fileDao.insertFile(files);
    }

    /**
     * Passes the given id to {@link FileDao#clearFilePathByType(int)}.
     *
     * @param id The id passed to the dao.
     */
    @Override
    public void removeById(int id) {
        fileDao.clearFilePathByType(id);
    }

    /**
     * Deletes all file data from the database.
     */
    @Override
    public void clear() {
        fileDao.deleteAllFiles();
    }

    /**
     * There is no cached state to reload, because every read goes straight to fileDao.
     */
    @Override
    public void refresh() {
    }

    /**
     * Loads the file data associated with the specified file path from the database.
     *
     * @param filePath The file path of the file whose data will be loaded from the database.
     * @return The file data associated with the specified file path.
     */
    @Override
    public FileData load(@NonNull String filePath) {
        return fileDao.load(filePath);
    }
}
