/*
 * Static helpers that keep no state. The log methods forward to LogUtils only when the caller's
 * flag is on, while nativeDebug and customLog always write. The value readers turn loosely typed
 * values, such as Doubles or numeric strings, into int, long or String, with zero or null as
 * defaults. The file helpers resolve app folders, save video thumbnails there and open files
 * through the app's FileProvider authority.
 */
package com.landaria.echatsdk.core.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

/**
 * The SDK's own helpers: logging with a switch, value conversion, file/URI checks, SHA1 signing and
 * the cross-process value update broadcast.
 */
public final class EChatCoreUtils {
    /**
     * Tag used for openFile's failure log.
     */
    private static final String TAG = "EChat_Core";

    private EChatCoreUtils() {
    }

    public static void log(String tag, String msg, boolean enabled) {
        log(Log.INFO, tag, msg, enabled);
    }

    /**
     * When enabled is false nothing is written, whatever the level.
     */
    public static void log(int level, String tag, String msg, boolean enabled) {
        if (enabled) {
            LogUtils.log(level, tag, msg);
        }
    }

    public static void warn(String tag, String msg, boolean enabled) {
        log(Log.WARN, tag, msg, enabled);
    }

    public static void error(String tag, String msg, boolean enabled) {
        log(Log.ERROR, tag, msg, enabled);
    }

    /**
     * Same switch as above, but the throwable is passed along with the message.
     */
    public static void error(String tag, String msg, Throwable t, boolean enabled) {
        if (enabled) {
            LogUtils.eTag(tag, msg, t);
        }
    }

    /** Always logged (the SDK's own debug channel). */
    public static void nativeDebug(String msg) {
        LogUtils.dTag("EChat_Native", msg);
    }

    /**
     * Unlike log, these ignore any switch and always write.
     */
    public static void customLog(String tag, String msg) {
        LogUtils.iTag(tag, msg);
    }

    public static void customLog(int level, String tag, String msg) {
        LogUtils.log(level, tag, msg);
    }

    public static boolean isChatProcess() {
        return ProcessManager.getInstance().isChatProcess();
    }

    public static Object getMapValue(Map<?, ?> map, String key) {
        return map == null ? null : map.get(key);
    }

    /**
     * Goes through toLong and then narrows, so values beyond the int range wrap and anything
     * unreadable gives 0. Example: "12.7" parses to 12.7 and truncates to 12.
     */
    public static int getInt(Object o) {
        Long l = toLong(o);
        return l == null ? 0 : l.intValue();
    }

    /**
     * Null, empty or non-numeric input gives 0, so a real 0 cannot be told apart from a missing
     * value.
     */
    public static long getLong(Object o) {
        Long l = toLong(o);
        return l == null ? 0 : l;
    }

    public static String getString(Object o) {
        if (o == null) {
            return null;
        }
        // A whole-number Double prints without its fraction: 3.0 becomes "3", while 3.5 stays
        // "3.5".
        if (o instanceof Double && (Double) o == ((Double) o).longValue()) {
            return String.valueOf(((Double) o).longValue());
        }
        return String.valueOf(o);
    }

    /**
     * Strings are parsed as double first, so "1e3" gives 1000 and "7.9" gives 7. A parse failure
     * falls through to null, and so does any type other than Number or String.
     */
    private static Long toLong(Object o) {
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        if (o instanceof String && !((String) o).isEmpty()) {
            try {
                return (long) Double.parseDouble((String) o);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    /** SHA1 hex of the three parts sorted and joined (platform signature). */
    public static String getSHA1(String key, String secret, String companyId) {
        try {
            // String.valueOf turns a null part into the text "null" instead of failing.
            String[] parts = {String.valueOf(key), String.valueOf(secret), String.valueOf(companyId)};
            // Sorting makes the result independent of argument order: the parts are compared
            // lexicographically and joined smallest first.
            Arrays.sort(parts);
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] digest = md.digest((parts[0] + parts[1] + parts[2]).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte, giving 40 characters for a SHA-1 digest.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure gives an empty string rather than an exception.
            return "";
        }
    }

    /** Compares dotted versions: positive when v1 is newer, 0 when equal. */
    public static int compareVersions(String v1, String v2) {
        // split takes a regular expression, hence the escaped dot.
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing parts count as 0, so 1.2 equals 1.2.0, while a non-numeric part throws
            // NumberFormatException. Example: comparing 1.10 with 1.9 compares 10 with 9 and
            // returns 1.
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                // Only the sign tells the order; the value is the raw difference of the first
                // unequal part.
                return x - y;
            }
        }
        return 0;
    }

    /** Sends key/value to the other process's receiver of the action (package-local broadcast). */
    public static <T> void updateValue(String key, T data, String action) {
        Intent intent = new Intent(action);
        // Limited to the app's own package, so only its receivers, in any of its processes, can
        // get the broadcast.
        intent.setPackage(Utils.getApp().getPackageName());
        Bundle bundle = new Bundle();
        bundle.putString("extra_update_key", key);
        // Parcelable is checked before Serializable. A value that is neither is left out, so
        // receivers see only the key.
        if (data instanceof Parcelable) {
            bundle.putParcelable("extra_update_value", (Parcelable) data);
        } else if (data instanceof Serializable) {
            bundle.putSerializable("extra_update_value", (Serializable) data);
        }
        intent.putExtras(bundle);
        Utils.getApp().sendBroadcast(intent);
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }

    public static boolean isFile(String path) {
        return path != null && new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path).isFile();
    }

    public static boolean queryUriFilExists(Activity activity, Uri uri) {
        // A URI counts as existing when the provider returns at least one row; any exception
        // counts as absent.
        try (Cursor c = activity.getContentResolver().query(uri, null, null, null, null)) {
            return c != null && c.moveToFirst();
        } catch (Exception e) {
            return false;
        }
    }

    public static String queryUriFileName(Activity activity, Uri uri) {
        try (Cursor c = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getString(0);
            }
        } catch (Exception ignored) {
        }
        // Falls back to the URI's last path segment when the provider gives no display name or the
        // query fails; that segment may be null.
        return uri.getLastPathSegment();
    }

    public static String buildTimestampFileName(String prefix, String originName) {
        String ext = "";
        // The extension is taken from the last dot and includes it; a name without a dot gets no
        // extension. Example: prefix img_ with a.b.jpg gives img_ followed by the milliseconds and
        // .jpg.
        if (originName != null && originName.lastIndexOf('.') >= 0) {
            ext = originName.substring(originName.lastIndexOf('.'));
        }
        return prefix + System.currentTimeMillis() + ext;
    }

    public static String getUploadFilePath() {
        return dir("EChat/upload");
    }

    public static String getAudioDstFilePath() {
        return dir("EChat/voice");
    }

    private static String dir(String name) {
        File base = Utils.getApp().getExternalFilesDir(null);
        // Uses internal files when getExternalFilesDir returns null. mkdirs creates any missing
        // parents and leaves an existing folder as it is.
        File dir = new File(base != null ? base : Utils.getApp().getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Any failure, including an unreadable source, gives null instead of an exception, and the
     * retriever is released either way.
     */
    public static String createThumbnailFromVideo(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            return saveThumbnail(r.getFrameAtTime());
        } catch (Exception e) {
            return null;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same as the path version, but reads the source through the context's content resolver.
     */
    public static String createThumbnailFromVideo(Context context, Uri uri) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(context, uri);
            return saveThumbnail(r.getFrameAtTime());
        } catch (Exception e) {
            return null;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static String saveThumbnail(Bitmap bitmap) throws Exception {
        if (bitmap == null) {
            return null;
        }
        // Saved in the upload folder under a millisecond-stamped name, as a JPEG at quality 80.
        File f = new File(getUploadFilePath(), "thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return f.getAbsolutePath();
    }

    /** Opens a local file or content URI with the app that handles its type. */
    public static void openFile(Activity activity, String path) {
        // A plain path is wrapped by the FileProvider with the authority package name plus
        // ".EChatProvider"; getUriForFile throws if no such provider is declared.
        Uri uri = isContent(path) ? Uri.parse(path)
                : FileProvider.getUriForFile(activity, activity.getPackageName() + ".EChatProvider", new File(path));
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext == null ? "" : ext.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // Lets the receiving app read the content URI without its own storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.eTag(TAG, "no app opens " + path);
        }
    }
}
