/*
 * Robolectric tests for two image preview activities, each started by an Intent and driven on the
 * paused main looper. The first activity gets its image list, selection and maximum as string-list
 * and int extras. The tests check the select-bar label and that a tap on the photo hides the title
 * bar. The second activity gets "paths" and optional "small_paths". Its tests show a local file,
 * close the activity on click, and fetch an HTTP image from an in-process ImageHostServer, which
 * must end up byte for byte in the external cache under an MD5-signed name. Because the helpers
 * only advance the looper by 50 ms, each test calls idle() after any step whose work is posted.
 */
package com.torvinor.imagepicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.digest.Md5Signer;
import imagehost.ImageHostServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {
    /**
     * The Robolectric application context. It supplies the cache directories that localImage() and
     * the download test use.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Encodes a blank RGB image of the given size as real PNG bytes, so any decoder on the path
     * gets a valid image, not arbitrary bytes.
     */
    private static byte[] png(int w, int h) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /**
     * Writes a 40×20 PNG to "local.png" in the app cache directory. Each call overwrites the same
     * file and returns it, so tests see one fresh image.
     */
    private File localImage() throws Exception {
        File file = new File(app.getCacheDir(), "local.png");
        Files.write(file.toPath(), png(40, 20));
        return file;
    }

    /**
     * Runs the main-looper tasks that fall due within the next 50 ms of Robolectric's clock. Views
     * and callbacks posted by the activity only take effect after this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * putStringArrayListExtra needs an ArrayList, so the fixed List.of result is copied into one.
     * With no items this gives an empty list.
     */
    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(List.of(items));
    }

    /**
     * Sends DOWN and then UP at (5,5) 10 ms apart, straight through dispatchTouchEvent. That is
     * short enough to count as a tap rather than a long press.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void previewV1ShowsCountAndTapTogglesTitle() throws Exception {
        String path = localImage().getPath();
        // Passes one path as both the full image list and the selection, with a maximum of 9, so
        // the label below reads one of nine.
        Intent intent = new Intent(app, com.torvinor.imagepicker.ui.preview.ImagePreviewActivity.class)
                .putStringArrayListExtra("images", list(path)).putStringArrayListExtra("selected", list(path))
                .putExtra("max", 9);
        // setup() takes the activity through create, start and resume before any view is queried.
        com.torvinor.imagepicker.ui.preview.ImagePreviewActivity activity =
                Robolectric.buildActivity(com.torvinor.imagepicker.ui.preview.ImagePreviewActivity.class, intent).setup().get();
        idle();
        TextView select = activity.findViewById(R.id.mSelectBarLayout).findViewById(R.id.mTvSelect);
        // The label is the text "完成" followed by the count and the maximum: one selected image and
        // max 9 give "(1/9)".
        assertEquals("完成(1/9)", select.getText().toString());
        View photo = activity.findViewById(R.id.photo_view);
        assertNotNull(photo);
        // A single tap on the photo view must switch the title off. The toolbar's visibility must
        // follow as GONE, not merely INVISIBLE.
        tap(photo);
        assertFalse(activity.isTitleVisible());
        assertEquals(View.GONE, activity.findViewById(R.id.mToolBar).getVisibility());
    }

    /**
     * Builds a second-generation preview with one full path. With no small paths it passes an
     * empty "small_paths" list, not a missing extra.
     */
    private ActivityController<com.torvinor.imagepicker.ui.preview2.ImagePreviewActivity> startV2(String path, String... small) {
        Intent intent = new Intent(app, com.torvinor.imagepicker.ui.preview2.ImagePreviewActivity.class)
                .putStringArrayListExtra("paths", list(path)).putStringArrayListExtra("small_paths", list(small));
        return Robolectric.buildActivity(com.torvinor.imagepicker.ui.preview2.ImagePreviewActivity.class, intent).setup();
    }

    @Test
    public void previewV2ShowsLocalFileAndClickCloses() throws Exception {
        com.torvinor.imagepicker.ui.preview2.ImagePreviewActivity activity = startV2(localImage().getPath()).get();
        idle();
        ImageView large = activity.findViewById(R.id.iv_large);
        assertEquals(View.VISIBLE, large.getVisibility());
        assertNotNull(large.getDrawable());
        // A plain click on the large image must finish the activity. isFinishing() is true right
        // after, without idling the looper.
        large.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewV2DownloadsHttpImageToCache() throws Exception {
        byte[] bytes = png(30, 30);
        // try-with-resources closes the image host even when an assertion fails.
        try (ImageHostServer host = new ImageHostServer()) {
            host.put("/img/a.png", bytes);
            // Serves a 3×3 thumbnail next to the 30×30 full image, so the test can tell the two
            // apart by size and by position.
            host.put("/img/a_small.png", png(3, 3));
            String url = host.url("/img/a.png");
            // With a thumbnail the full image still downloads, and shows above the thumbnail.
            com.torvinor.imagepicker.ui.preview2.ImagePreviewActivity activity = startV2(url, host.url("/img/a_small.png")).get();
            // The expected cache file is externalCacheDir + "/images/" + the Md5Signer signature
            // of the URL + ".png". The activity must derive the same name, or readAllBytes below
            // fails.
            File cached = new File(app.getExternalCacheDir() + "/images/" + Md5Signer.INSTANCE.sign(url, "example") + ".png");
            ImageView large = activity.findViewById(R.id.iv_large);
            // The download takes real time, so the loop alternates a 50 ms sleep with an idle()
            // that runs posted callbacks. It gives up after 100 rounds, about 5 s, and the
            // assertion below then reports the failure.
            for (int i = 0; i < 100 && large.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals(View.VISIBLE, large.getVisibility());
            assertNotNull(large.getDrawable());
            // Assumes the large image and its thumbnail share one parent ViewGroup.
            android.view.ViewGroup root = (android.view.ViewGroup) large.getParent();
            // A higher child index draws later, so the full image must lie on top of the
            // thumbnail.
            assertTrue(root.indexOfChild(large) > root.indexOfChild(activity.findViewById(R.id.iv_large_thumbnail)));
            // The cached file must hold exactly the bytes the host served, with no re-encoding.
            assertArrayEquals(bytes, Files.readAllBytes(cached.toPath()));
            // The view with id crv must be GONE once the image has loaded.
            assertEquals(View.GONE, activity.findViewById(R.id.crv).getVisibility());
        }
    }
}
