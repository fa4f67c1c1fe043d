/*
 * Creates a unique file under the cache directory's echat_camera folder and hands its FileProvider
 * URI to a camera app. On return it checks the written file against the optional size limit from
 * the starting intent. The file path survives activity re-creation through saved instance state,
 * so the camera is launched only once per capture.
 */
package com.landaria.echatsdk.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes a photo with the system camera into the app's cache and returns its path (result 101,
 * "extra_result_image_path"); canceled when no photo was taken.
 */
public class CameraActivity extends Activity {
    public static final int RESULT_IMAGE = 101;
    public static final int RESULT_VIDEO = 102;
    public static final String EXTRA_RESULT_IMAGE_PATH = "extra_result_image_path";
    private static final int REQUEST_CAPTURE = 1;
    private File photo;

    public static String getResultImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_RESULT_IMAGE_PATH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After re-creation only the path is restored; the capture is already under way and its
        // result arrives in onActivityResult.
        if (savedInstanceState != null && savedInstanceState.getString("photo_path") != null) {
            photo = new File(savedInstanceState.getString("photo_path"));
            return;
        }
        File dir = new File(getCacheDir(), "echat_camera");
        dir.mkdirs();
        // The millisecond timestamp keeps successive captures from overwriting one another.
        photo = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".EChatProvider" and has to match a FileProvider
        // configured for this app.
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".EChatProvider", photo);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo_path", photo.getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An extra_size of 0 or none means no limit; e.g. with a limit of 2000000 a 2500000-byte
        // photo returns canceled.
        long maxSize = getIntent().getLongExtra("extra_size", 0);
        // The length check rejects a file the camera app left empty.
        if (resultCode == RESULT_OK && photo.length() > 0 && (maxSize <= 0 || photo.length() <= maxSize)) {
            setResult(RESULT_IMAGE, new Intent().putExtra(EXTRA_RESULT_IMAGE_PATH, photo.getPath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
