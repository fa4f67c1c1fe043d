/*
 * Robolectric tests of WMAdRewardVideo's callback order, through an XAdRewardVideoListener that
 * records one word per event. The lifecycle provider is set up before each test. One test loads,
 * shows and closes an ad; the other checks an empty slot id and a missing listener.
 */
package cj.mobile.wm.appsdkdex.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import cj.mobile.wm.appsdkdex.provider.WMLifecycleProvider;
import cj.mobile.wm.common.Ilistener.XAdRewardVideoListener;
import cj.mobile.wm.common.bean.WMAdSlot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The WM reward video, its SDK started by WMLifecycleProvider as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WMAdRewardVideoTest {
    /**
     * The list is compared through toString, so both order and duplicates matter.
     */
    private final List<String> events = new ArrayList<>();
    private final XAdRewardVideoListener listener = new XAdRewardVideoListener() {
        public void onNoAd(String msg) { events.add("noAd"); }

        public void onADLoad() { events.add("load"); }

        public void onVideoCached() { events.add("cached"); }

        public void onADShow() { events.add("show"); }

        public void onADClick() { events.add("click"); }

        public void onVideoComplete() { events.add("complete"); }

        public void onReward(Map<String, Object> info) { events.add("reward"); }

        public void onADClose() { events.add("close"); }
    };

    @Before
    public void startProvider() {
        Robolectric.setupContentProvider(WMLifecycleProvider.class, "com.sys.washmashine.wmlifecycleprovider");
    }

    @Test
    public void rewardVideoLoadsShowsRewardsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WMAdRewardVideo video = new WMAdRewardVideo(new WMAdSlot("slot1", 1, 1080, 1920), listener);
        video.load();
        // Lets the main-looper work from load finish before show is called.
        ShadowLooper.idleMainLooper();
        video.show(activity);
        // show opens a dialog, and the view tagged wm_close in its content closes the ad, which
        // ends the expected sequence without any click event.
        View content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        content.findViewWithTag("wm_close").performClick();
        assertEquals("[load, cached, show, complete, reward, close]", events.toString());
    }

    @Test
    public void emptySlotHasNoAdAndMissingListenerLoadsNothing() {
        // An empty slot id yields only noAd once the looper idles.
        new WMAdRewardVideo(new WMAdSlot("", 1, 0, 0), listener).load();
        ShadowLooper.idleMainLooper();
        assertEquals("[noAd]", events.toString());
        // With no listener, load leaves rewordInterface null.
        WMAdRewardVideo invalid = new WMAdRewardVideo(new WMAdSlot("slot1", 1, 0, 0), null);
        invalid.load();
        ShadowLooper.idleMainLooper();
        assertEquals(null, invalid.rewordInterface);
    }
}
