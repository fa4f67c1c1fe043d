/*
 * Opens the system content picker for images and videos. The chosen items come back to the
 * activity's onActivityResult under the given request code.
 */
package com.landaria.echatsdk.utils.pub;

import android.app.Activity;
import android.content.Intent;

/**
 * The system's content picker for images and videos.
 */
public final class PickerCase {
    private PickerCase() {
    }

    public static void getContent(Activity activity, boolean multiple, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // A wildcard type combined with EXTRA_MIME_TYPES lets one picker offer both kinds of
        // media.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(intent, requestCode);
    }
}
