/*
 * Null-tolerant path checks and a recursive delete.
 */
package com.landaria.echatsdk.core.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    /** Deletes a file or a folder with its content. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            // A null or already absent file counts as deleted.
            return true;
        }
        // listFiles is null for plain files, so only folders recurse. Children are removed depth
        // first, so a folder is empty by the time it is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        return file.delete();
    }

    public static long getFileLength(String path) {
        File f = path == null ? null : new File(path);
        // -1 marks a null path, a missing path or a directory, so it cannot be confused with an
        // empty file of length 0.
        return f != null && f.isFile() ? f.length() : -1;
    }

    public static boolean isFile(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }
}
