/*
 * Static helpers for a media picker. They read image bounds and EXIF rotation through a
 * ContentResolver, scale image sizes to the screen, resolve content Uris to file paths, check
 * items against the shared SelectionSpec's MIME types and filters, and turn byte counts into
 * megabytes. getScaledSize builds on getImageSize and isRotated. isRotated reaches the file
 * through getPathFromUri and ExifHelper.
 */
package app.media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Item;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import filter.ItemFilter;
import selection.IncapableCause;
import selection.SelectionSpec;

public final class MediaUtils {

    public static final String TAG = "";

    public static Point getImageSize(ContentResolver resolver, Uri imageUri) {
        InputStream is = null;
        BitmapFactory.Options options;
        try {
            options = new BitmapFactory.Options();
            // Decodes only the header, so outWidth and outHeight are filled without allocating
            // pixel memory; decodeStream returns null in this mode, and its return value is not
            // used.
            options.inJustDecodeBounds = true;
            is = resolver.openInputStream(imageUri);
            BitmapFactory.decodeStream(is, null, options);
            return new Point(options.outWidth, options.outHeight);
        } catch (FileNotFoundException e) {
            // A missing file yields 0 by 0, which getScaledSize treats as an unreadable size.
            return new Point(0, 0);
        } finally {
            // Runs in finally so the stream is released on both the success path and the not-found
            // path.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                    ignored.printStackTrace();
                }
            }
        }

    }

    public static Point getScaledSize(ContentResolver resolver, Uri imageUri,
                                      final Activity activity) {

        Point size = getImageSize(resolver, imageUri);
        int width = size.x;
        int height = size.y;
        // An EXIF rotation of 90 or 270 degrees means the stored pixels lie sideways, so width and
        // height are swapped to match how the image displays.
        boolean rotated = MediaUtils.isRotated(resolver, imageUri);
        if (rotated) {
            width = size.y;
            height = size.x;
        }


        // A zero height means the bounds could not be read, so a fixed 1600 by 1600 size is
        // returned instead of dividing by zero below.
        if (height == 0) {
            return new Point(1600, 1600);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float densityWidth = metrics.widthPixels;
        float densityHeight = metrics.heightPixels;

        // These are per-axis factors from image to screen, so multiplying back gives the screen
        // size up to float truncation; for example, an 800x600 image on a 1080x1920 screen gives
        // 1.35 and 3.2 and about 1080x1920.
        float newWidth = densityWidth / width;
        float newHeight = densityHeight / height;

        if (newWidth > newHeight) {
            return new Point((int) (width * newWidth), (int) (height * newHeight));
        } else {
            return new Point((int) (width * newWidth), (int) (height * newHeight));
        }
    }

    public static String getPathFromUri(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }

        // Only content Uris are looked up in MediaStore's DATA column; file Uris and any other
        // scheme return their path component.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                String[] proj = {MediaStore.Images.Media.DATA};
                cursor = resolver.query(uri, proj, null, null, null);
                // moveToFirst is false for an empty result, so a Uri the provider has no row for
                // yields null.
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex(proj[0]));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
        return uri.getPath();
    }

    /**
     * Returns null when the item may be selected, otherwise the first reason found. The MIME type
     * check runs before any custom filter, and filters run in list order, stopping at the first
     * non-null cause.
     */
    public static IncapableCause filterItem(Context context, Item item) {
        if (!isAcceptable(context, item)) {
            return new IncapableCause(
                    context.getString(R.string.error_file_type));
        }

        if (SelectionSpec.getInstance().filters != null) {
            for (ItemFilter filter : SelectionSpec.getInstance().filters) {
                IncapableCause incapableCause = filter.filter(context, item);
                if (incapableCause != null) {
                    return incapableCause;
                }
            }
        }
        return null;
    }

    public static boolean isAcceptable(Context context, Item item) {
        if (context == null) {
            return false;
        }

        ContentResolver resolver = context.getContentResolver();
        // Accepts when any configured MIME type matches the item's content Uri; an empty type set
        // rejects every item.
        for (MimeType type : SelectionSpec.getInstance().mimeTypes) {
            if (type.checkType(resolver, item.getContentUri())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRotated(ContentResolver resolver, Uri uri) {
        ExifInterface exif;
        try {
            // A null path from getPathFromUri makes requireNonNull throw, and that is caught along
            // with IOException, so images without a readable path are treated as not rotated.
            exif = ExifHelper.openExif(getPathFromUri(resolver, uri));
        } catch (IOException | NullPointerException e) {
            Log.e(TAG, "could not read exif info of the image: " + uri);
            return false;
        }
        // The default of -1 for a missing tag matches neither rotation, so such images count as
        // not rotated.
        int orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                -1);
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return true;
        }
        return false;
    }

    public static float formatSize(long sizeInBytes) {
        // fixed symbols so the formatted text always parses back as a float
        DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
        // Example: 1,572,864 bytes divided by 1024 twice is 1.5; formatting to one decimal and
        // parsing the text back rounds the float to a tenth.
        float sizeInMb = sizeInBytes / 1024f / 1024f;
        return Float.valueOf(df.format(sizeInMb));
    }

}
