/*
 * Holds a weak reference to an activity and starts the system image-capture intent, first checking
 * that some activity can handle it and then preparing a target image file. The static hasCamera
 * lets callers check the device's camera feature before building one. getImageUri returns whatever
 * mImageUri currently holds.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import selection.SelectionListener;

public class CameraCapture {

    /**
     * Weak so this helper does not keep a finished activity alive; get() can return null once the
     * activity has been collected.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;
    public Uri mImageUri;

    public CameraCapture(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = null;
    }

    public static boolean hasCamera(Context context) {
        // Goes through the application context's package manager, so the answer depends only on
        // the device's declared camera feature and not on which Context was passed.
        return context.getApplicationContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA);

    }

    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        throw null;
    }

    /**
     * Only proceeds when resolveActivity finds a handler, because starting an intent with none
     * throws ActivityNotFoundException; an IOException from createImageFile is printed and
     * swallowed, which leaves photoFile null so nothing further happens.
     */
    public void dispatchTakePicture(Context context, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Activity activity = activityRef.get();
                throw null;
            }
        }
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    public void setSelectionListener(SelectionListener selectionListener) {

    }
}
