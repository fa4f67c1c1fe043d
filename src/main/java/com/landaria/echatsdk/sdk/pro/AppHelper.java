/*
 * Validates a file before upload and reports the outcome as an int code from ValidationResult.
 * checkUri asks the content provider for the URI's size and display name, then passes both to
 * checkFile. checkFile applies three checks in order: a missing path or a non-positive size, then
 * the size limit from UploadConfig.Holder, then the extension against the type list from
 * UploadConfig.Options. The first check that fails decides the code, and getMessage turns a code
 * into user text.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.util.Arrays;

/**
 * Checks a picked file against the handshake's upload limits before it is sent.
 */
public final class AppHelper {
    private AppHelper() {
    }

    /** Checks a local file by its size and name. */
    public static int checkFile(long size, String path) {
        // A size of 0 also counts as missing. checkUri passes 0 on when the provider reports no
        // size column.
        if (path == null || size <= 0) {
            return ValidationResult.NOT_FOUND;
        }
        // A limit of 0 or below means there is no size limit.
        long max = UploadConfig.Holder.getInstance().getMaxSize();
        if (max > 0 && size > max) {
            return ValidationResult.TOO_LARGE;
        }
        String types = UploadConfig.Options.getInstance().getFileTypes();
        int dot = path.lastIndexOf('.');
        String ext = dot < 0 ? "" : path.substring(dot + 1).toLowerCase();
        // The type list is split on every run of characters other than a-z and 0-9, so "jpg,
        // PNG;pdf" gives jpg, png and pdf. A name with no extension passes, and so does any name
        // when the list is empty.
        if (types != null && !types.isEmpty() && !ext.isEmpty()
                && !Arrays.asList(types.toLowerCase().split("[^a-z0-9]+")).contains(ext)) {
            return ValidationResult.TYPE_NOT_ALLOWED;
        }
        return ValidationResult.OK;
    }

    /** Checks a content URI by the size and display name its provider reports. */
    public static int checkUri(Activity activity, Uri uri) {
        if (activity == null || uri == null) {
            return ValidationResult.NOT_FOUND;
        }
        long size = 0;
        String name = uri.getLastPathSegment();
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (sizeIndex >= 0) {
                    size = cursor.getLong(sizeIndex);
                }
                if (nameIndex >= 0) {
                    name = cursor.getString(nameIndex);
                }
            }
        } catch (RuntimeException e) {
            // A query that throws a RuntimeException is reported as a missing file instead of
            // propagating.
            return ValidationResult.NOT_FOUND;
        }
        return checkFile(size, name);
    }

    public static final class ValidationResult {
        public static final int OK = 0;
        public static final int NOT_FOUND = 1;
        public static final int TOO_LARGE = 2;
        public static final int TYPE_NOT_ALLOWED = 3;

        public static boolean isValid(int result) {
            return result == OK;
        }

        public static String getMessage(int result) {
            switch (result) {
                case OK:
                    return "";
                case TOO_LARGE:
                    return "File too large";
                case TYPE_NOT_ALLOWED:
                    return "File type not allowed";
                // Unknown codes get the same text as NOT_FOUND.
                default:
                    return "File not found";
            }
        }
    }
}
