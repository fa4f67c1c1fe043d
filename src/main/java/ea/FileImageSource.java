/*
 * Each made() call opens a new BitmapRegionDecoder on the file's absolute path; a file that cannot
 * be read or decoded makes it throw IOException.
 */
package ea;

import android.graphics.BitmapRegionDecoder;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.File;
import java.io.IOException;

/**
 * A local image file given to LargeImageView for region decoding.
 */
public class FileImageSource implements BitmapDecoderFactory {
    private final File file;

    public FileImageSource(File file) {
        this.file = file;
    }

    @Override
    public BitmapRegionDecoder made() throws IOException {
        return BitmapRegionDecoder.newInstance(file.getAbsolutePath(), false);
    }
}
