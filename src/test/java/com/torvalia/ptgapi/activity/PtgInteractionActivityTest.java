/*
 * Tests the Ptg interstitial activities on SDK 35 through the ad listener that
 * InteractionMessageHandler holds. Each callback appends a word to events, so each test asserts
 * the exact sequence of show, click, dismiss and render-error calls. startedFor asks the portrait
 * activity's startActivity to open an ad, waits for a started intent or a first event, and the
 * test then builds the started activity from that intent. An image file ad opens the portrait
 * activity. A video ad with InterstitialConfig(1) opens the landscape activity. An image that
 * cannot load starts nothing and reports error 50007.
 */
package com.torvalia.ptgapi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvalia.adsdk.lib.model.Ad;
import com.torvalia.adsdk.lib.model.AdSlot;
import com.torvalia.adsdk.lib.model.InterstitialConfig;
import com.torvalia.adsdk.lib.model.PtgVideoInfo;
import com.torvalia.ptgapi.R;
import com.torvalia.ptgapi.component.interaction.InteractionMessageHandler;
import com.torvalia.ptgapi.component.videoplayer2.PtgCoreVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The Ptg interstitial activities showing an image ad and a video ad. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PtgInteractionActivityTest {
    /**
     * Filled by the listener registered in setUp; JUnit makes a new instance for each test, so
     * each test sees only its own events.
     */
    private final List<String> events = new ArrayList<>();
    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The handler is a shared instance, so the listener is registered again before every test,
        // pointing at this test's events list.
        InteractionMessageHandler.getInstance().setAdListener(new InteractionMessageHandler.AdListener() {
            public void onAdShow(String hash) { events.add("show"); }

            public void onAdClick(String hash) { events.add("click"); }

            public void onAdDismiss(String hash) { events.add("dismiss"); }

            public void onRenderError(String hash, int code, String msg) { events.add("error " + code); }
        });
    }

    /**
     * Polls up to 300 times at 10 ms each, about three seconds, idling the main looper each time.
     * It stops at the first started intent or the first event and returns null when no activity
     * was started, as in the load-failure test.
     */
    private Intent startedFor(Ad ad, InterstitialConfig config) throws InterruptedException {
        PtgInteractionPortraitActivity.startActivity(host, config, ad, new AdSlot("s1"));
        Intent next = null;
        for (int i = 0; i < 300 && next == null && events.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            next = shadowOf(host).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void imageAdShowsClicksAndCloses() throws Exception {
        // A real 4 by 4 PNG is written to a temp file so the image ad's file URI points at
        // something that can be decoded.
        File png = File.createTempFile("adimage", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = startedFor(new Ad(png.toURI().toString(), null), null);
        assertEquals(PtgInteractionPortraitActivity.class.getName(), intent.getComponent().getClassName());
        PtgInteractionPortraitActivity activity = Robolectric.buildActivity(PtgInteractionPortraitActivity.class, intent).setup().get();
        FrameLayout root = activity.findViewById(R.id.ptgRootAdvertLayout);
        assertTrue(root.getChildAt(0) instanceof ImageView);
        root.getChildAt(0).performClick();
        // The close button has no id here and is found by its "ptg_close" tag.
        root.findViewWithTag("ptg_close").performClick();
        assertTrue(activity.isFinishing());
        // Only show and click are expected: the close leaves the activity finishing but not
        // destroyed.
        assertEquals("[show, click]", events.toString());
    }

    @Test
    public void videoAdPlaysInLandscapeActivity() throws Exception {
        // The video URL points at no file; the test only checks that a PtgCoreVideo view is added
        // and which events fire.
        Intent intent = startedFor(new Ad(null, new PtgVideoInfo("file:///nowhere/ad.mp4", "")), new InterstitialConfig(1));
        assertEquals(PtgInteractionLandscapeActivity.class.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<PtgInteractionLandscapeActivity> c =
                Robolectric.buildActivity(PtgInteractionLandscapeActivity.class, intent).setup();
        FrameLayout root = c.get().findViewById(R.id.ptgRootAdvertLayout);
        assertTrue(root.getChildAt(0) instanceof PtgCoreVideo);
        // The dismiss event is expected only after pause, stop and destroy have run on the
        // activity.
        c.pause().stop().destroy();
        assertEquals("[show, dismiss]", events.toString());
    }

    @Test
    public void imageThatCannotLoadIsARenderError() throws Exception {
        // A null intent means no activity was started; the failure reaches the listener through
        // onRenderError instead.
        assertNull(startedFor(new Ad("file:///nowhere/ad.png", null), null));
        assertEquals("[error 50007]", events.toString());
    }
}
