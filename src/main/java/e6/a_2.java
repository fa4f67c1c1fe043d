package e6;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.echat.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The media picker: a_2.b(activity) starts the chain of options, f(requestCode) opens the picker
 * (the system's document picker for the chosen types); the static f/e/d read its result.
 */
public class a_2 {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";

    private final Activity activity;
    private Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private Long maxSize;
    private n6.c_2 limitListener;
    private final List<Object> filters = new ArrayList<>();
    private Object options;

    private a_2(Activity activity) {
        this.activity = activity;
    }

    public static a_2 b(Activity activity) {
        return new a_2(activity);
    }

    /** The picked URIs. */
    public static List<Uri> f(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** The picked files' paths, where the picker gave paths. */
    public static List<String> e(Intent data) {
        List<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) {
            return paths;
        }
        paths = new ArrayList<>();
        for (Uri uri : f(data)) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
            }
        }
        return paths;
    }

    /** Whether the originals (not compressed) were asked for. */
    public static boolean d(Intent data) {
        return data != null && data.getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
    }

    public a_2 a(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public a_2 a(Object filter) {
        filters.add(filter);
        return this;
    }

    /** Theme. */
    public a_2 n(int style) {
        return this;
    }

    /** Count selected items. */
    public a_2 c(boolean countable) {
        return this;
    }

    /** Capture strategy. */
    public a_2 d(i6.a_2 captureStrategy) {
        return this;
    }

    /** Capture entry. */
    public a_2 e(boolean capture) {
        return this;
    }

    /** Grid cell size in pixels. */
    public a_2 g(int size) {
        return this;
    }

    /** Thumbnail scale. */
    public a_2 o(float scale) {
        return this;
    }

    /** Host options. */
    public a_2 l(Object options) {
        this.options = options;
        return this;
    }

    /** Original-image switch. */
    public a_2 k(boolean enable) {
        return this;
    }

    /** Auto-hide toolbar. */
    public a_2 b(boolean enable) {
        return this;
    }

    /** Image engine. */
    public a_2 h(Object engine) {
        return this;
    }

    /** Size limit in bytes; 0 or null means none. */
    public a_2 i(Long maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public a_2 m(n6.c_2 limitListener) {
        this.limitListener = limitListener;
        return this;
    }

    /** Max images and max videos. */
    public a_2 j(int maxImages, int maxVideos) {
        this.maxSelectable = Math.max(maxImages, maxVideos);
        return this;
    }

    /** Opens the picker; the result comes to the activity under requestCode. */
    public void f(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        if (mimeTypes != null && !mimeTypes.isEmpty()) {
            List<String> types = new ArrayList<>();
            for (MimeType t : mimeTypes) {
                types.add(t.toString());
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
