/*
 * Opens EXIF metadata for a file path, failing fast with a NullPointerException that carries a
 * message when the path is null.
 */
package app.media;

import android.media.ExifInterface;

import java.io.IOException;
import java.util.Objects;

public final class ExifHelper {
    public static ExifInterface openExif(String filePath) throws IOException {
        return new ExifInterface(Objects.requireNonNull(filePath, "filename should not be null"));
    }
}
