/*
 * Drives the YF ad core end to end under Robolectric. Each test registers a placement's channel
 * list for app1 on a local strategy server and loads it through a splash, interstitial, reward,
 * banner or native-express setting. It then shows the ad, clicks its views and compares the
 * ordered callbacks that the shared Events listener recorded. setUp starts a fresh server, points
 * UrlConst at it and initialises YFAdsManager before every test, and tearDown stops the server.
 * Several tests also launch the app's splash and home activities to check how they react when an
 * ad closes or fails to load.
 */
package com.pribefen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.alimm.tanx.core.ad.view.TanxAdView;
import com.pribefen.android.core.banner.YFBannerSetting;
import com.pribefen.android.core.inter.YFAdInterstitialAds;
import com.pribefen.android.core.inter.YFInterstitialListener;
import com.pribefen.android.core.nat.YFNativeExpressListener;
import com.pribefen.android.core.nat.YFNativeExpressSetting;
import com.pribefen.android.core.reward.YFRewardServerCallBackInf;
import com.pribefen.android.core.reward.YFRewardVideoListener;
import com.pribefen.android.core.reward.YFRewardVideoSetting;
import com.pribefen.android.core.splash.YFAdSplashAds;
import com.pribefen.android.core.splash.YFSplashListener;
import com.pribefen.android.libs.net.UrlConst;
import com.pribefen.android.model.ExpView;
import com.pribefen.android.model.YFAdError;
import com.pribefen.stub.YFStrategyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The YF ad core with the TanX and vivo adapters, placements served by the strategy stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class YFAdsTest {
    /**
     * JSON for one channel entry of a placement list, with the pot id and native flag filled in by
     * tanx(). For example, tanx("p1", false) ends in "potId":"p1","native":false}. An empty pot id
     * is used below to make this channel fail.
     */
    static final String TANX = "{\"adnId\":16,\"appId\":\"tanxApp\",\"appKey\":\"tanxKey\",\"potId\":\"%s\",\"native\":%s}";
    /**
     * A second kind of channel entry that has only a pot-id slot; the tests fill it with "v1".
     */
    static final String VIVO = "{\"adnId\":1,\"appId\":\"vivoApp\",\"potId\":\"%s\"}";

    private YFStrategyServer server;
    private Activity activity;
    /**
     * JUnit creates a new instance for every test, so each test starts with an empty event list.
     * Only popUpTemplateAndSelfRendered clears it partway through.
     */
    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, so placements put by one test are gone in the next, and
        // any name not put, such as "nowhere" or "unknown", finds no placement.
        server = new YFStrategyServer(0);
        UrlConst.setBaseUrl(server.baseUrl(), true);
        // Every server.put below registers its placements under app1, the same app id this config
        // is built with.
        YFAdsManager.getInstance().init(RuntimeEnvironment.getApplication(), new YFAdsConfig.YFAdsConfigBuilder("app1").builder());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String tanx(String pot, boolean isNative) { return String.format(TANX, pot, isNative); }

    /**
     * Polls done up to 500 times with 10 ms sleeps, about 5 s. It drains the main looper on each
     * pass so callbacks posted to it can run. The final idle and check fail the test with "timed
     * out" if done never became true.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void splashLoadsShowsAndReportsClickAndClose() throws Exception {
        // Placement "splash" holds one non-native channel entry with pot p1.
        server.put("app1", "splash", "[" + tanx("p1", false) + "]");
        YFAdSplashAds splash = new YFAdSplashAds(activity, events);
        splash.loadOnly("splash");
        await(() -> events.has("success"));
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        // Loading and showing are separate steps. The container is made the activity's content
        // before showAds puts the ad view into it as its first child.
        splash.showAds(activity, box);
        await(() -> events.has("exposure"));
        View ad = box.getChildAt(0);
        assertTrue(ad instanceof TanxAdView);
        ad.performClick();
        // The close control is found by its tag "tanx_close". Clicking the ad first and the close
        // second gives the expected order clicked, closed.
        ad.findViewWithTag("tanx_close").performClick();
        assertEquals("[success, exposure, clicked, closed]", events.toString());
    }

    @Test
    public void hotSplashScreenShowsItsAdAndGoesOnWhenItClosesOrFails() throws Exception {
        server.put("app1", "hot", "[" + tanx("p1", false) + "]");
        // The hot splash takes its placement from YiFanAdHelper's config, here "hot" as the third
        // argument, with the other fields left null.
        com.sys.washmashine.utils.YiFanAdHelper.INSTANCE.setAdConfig(
                new com.miderel.lib_yifan.YiFanAdDTO("app1", null, "hot", null, null, null, null, null));
        com.sys.washmashine.mvp.activity.SplashHotAy hot =
                Robolectric.buildActivity(com.sys.washmashine.mvp.activity.SplashHotAy.class).setup().get();
        FrameLayout container = hot.findViewById(com.sys.washmashine.R.id.container);
        await(() -> container.getChildCount() > 0);
        container.getChildAt(0).findViewWithTag("tanx_close").performClick();
        // Closing the ad must finish the activity. The second half uses an unregistered placement,
        // where no ad loads and the activity must finish without any click.
        await(hot::isFinishing);

        com.sys.washmashine.utils.YiFanAdHelper.INSTANCE.setAdConfig(
                new com.miderel.lib_yifan.YiFanAdDTO("app1", null, "unknown", null, null, null, null, null));
        com.sys.washmashine.mvp.activity.SplashHotAy failed =
                Robolectric.buildActivity(com.sys.washmashine.mvp.activity.SplashHotAy.class).setup().get();
        await(failed::isFinishing);
    }

    @Test
    public void coldSplashShowsBeforeHomeAndHomeOpensWhenItClosesOrFails() throws Exception {
        // Marks the privacy policy as accepted, so the launcher's policy check shown in
        // AppStartJobsTest does not stop the splash.
        com.sys.washmashine.utils.PrefsUtil.putBoolean("accept_policy", true);
        server.put("app1", "cold", "[" + tanx("p1", false) + "]");
        // The same launch runs twice. With "cold", an ad is shown and the splash must stay open
        // until its close is clicked. With "unknown", no ad loads. Both runs must finish the
        // splash and start HomeActivity.
        for (String posId : new String[]{"cold", "unknown"}) {
            com.sys.washmashine.utils.YiFanAdHelper.INSTANCE.setAdConfig(
                    new com.miderel.lib_yifan.YiFanAdDTO("app1", posId, null, null, null, null, null, null));
            com.sys.washmashine.mvp.activity.SplashAy splash =
                    Robolectric.buildActivity(com.sys.washmashine.mvp.activity.SplashAy.class).setup().get();
            if (posId.equals("cold")) {
                FrameLayout container = splash.findViewById(com.sys.washmashine.R.id.container);
                await(() -> container.getChildCount() > 0);
                assertFalse(splash.isFinishing());
                container.getChildAt(0).findViewWithTag("tanx_close").performClick();
            }
            await(splash::isFinishing);
            assertEquals(com.sys.washmashine.mvp.activity.HomeActivity.class.getName(),
                    org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void homePopUpReportsClosedOrFailedToHome() throws Exception {
        // The logged-in state is set for the home screen here and reset to false at the end, so
        // other tests do not see it.
        com.sys.AppState.setLoggedIn(true);
        server.put("app1", "pop", "[" + tanx("p2", false) + "]");
        com.torvinor.lib_ad.UniversalAdDTO ads = new com.torvinor.lib_ad.UniversalAdDTO();
        ads.setType(9);
        ads.setAppId("app1");
        ads.setInterstitialHomeColdPlacementId("pop");
        ads.setHotStartTime(0);
        // init runs again with the changed placement before the second HomeActivity is built, so
        // that screen loads "unknown" instead of "pop".
        app.ad.universal.UniversalAdHelper.init(RuntimeEnvironment.getApplication(), ads, () -> kotlin.Unit.INSTANCE);
        com.sys.washmashine.mvp.activity.HomeActivity home =
                Robolectric.buildActivity(com.sys.washmashine.mvp.activity.HomeActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewWithTag("tanx_close").performClick();
        // homeAdResult records how the pop-up ended. The test expects 2 after the close is clicked
        // and 1 when the placement fails to load.
        await(() -> home.homeAdResult == 2);

        ads.setInterstitialHomeColdPlacementId("unknown");
        app.ad.universal.UniversalAdHelper.init(RuntimeEnvironment.getApplication(), ads, () -> kotlin.Unit.INSTANCE);
        com.sys.washmashine.mvp.activity.HomeActivity failed =
                Robolectric.buildActivity(com.sys.washmashine.mvp.activity.HomeActivity.class).setup().get();
        await(() -> failed.homeAdResult == 1);
        com.sys.AppState.setLoggedIn(false);
    }

    @Test
    public void vivoSplashClosesWhenTheAppComesBackFromItsPage() throws Exception {
        server.put("app1", "splash", "[" + String.format(VIVO, "v1") + "]");
        YFAdSplashAds splash = new YFAdSplashAds(activity, events);
        splash.loadOnly("splash");
        await(() -> events.has("success"));
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        splash.showAds(activity, box);
        box.getChildAt(0).performClick();
        // Here, closed comes from returning from the ad's page through onActivityResult; no close
        // control is clicked.
        splash.onActivityResult(1, Activity.RESULT_OK);
        // The sequence is checked right after the calls, with no await or looper idle in between.
        assertEquals("[success, exposure, clicked, closed]", events.toString());
    }

    @Test
    public void splashFailsForUnknownPlacementAndForChannelError() throws Exception {
        // With no placement registered under "nowhere", the load fails with code 9903.
        new YFAdSplashAds(activity, events).loadOnly("nowhere");
        await(() -> events.has("failed 9903"));
        // A registered placement whose only channel has an empty pot id fails with the channel's
        // own code, -3, not 9903.
        server.put("app1", "empty", "[" + tanx("", false) + "]");
        new YFAdSplashAds(activity, events).loadOnly("empty");
        await(() -> events.has("failed -3"));
    }

    @Test
    public void failedChannelLosesToTheOneThatLoaded() throws Exception {
        // The first entry has an empty pot id and fails; the second loads. The load still
        // succeeds, and the reward type VIVO recorded below shows that the second entry's ad was
        // used.
        server.put("app1", "pop", "[" + tanx("", false) + "," + String.format(VIVO, "v1") + "]");
        YFRewardVideoSetting reward = new YFRewardVideoSetting(activity, events);
        reward.loadOnly("pop");
        await(() -> events.has("success"));
        reward.showAds(activity);
        Dialog d = ShadowDialog.getLatestDialog();
        // This ad closes through its own tagged control, "vivo_close", in the dialog's content
        // view.
        d.findViewById(android.R.id.content).findViewWithTag("vivo_close").performClick();
        // This flow also reports cached after success and complete before the reward.
        assertEquals("[success, cached, exposure, complete, reward VIVO, closed]", events.toString());
    }

    @Test
    public void popUpTemplateAndSelfRendered() throws Exception {
        server.put("app1", "pop", "[" + tanx("p2", false) + "]");
        YFAdInterstitialAds pop = new YFAdInterstitialAds(activity, events);
        pop.loadOnly("pop");
        await(() -> events.has("success"));
        pop.showAds(activity);
        await(() -> events.has("exposure"));
        View content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((FrameLayout) content).getChildAt(0).performClick();
        content.findViewWithTag("tanx_close").performClick();
        assertEquals("[success, exposure, clicked, closed]", events.toString());

        // The list is cleared so that the self-rendered half's sequence is compared on its own.
        events.clear();
        // Setting native to true gives the self-rendered pop-up, shown in a dialog whose content
        // holds a TanxAdView.
        server.put("app1", "popN", "[" + tanx("p3", true) + "]");
        YFAdInterstitialAds popN = new YFAdInterstitialAds(activity, events);
        popN.loadOnly("popN");
        await(() -> events.has("success"));
        popN.showAds(activity);
        await(() -> events.has("exposure"));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The main looper clock advances 4 s before the close control is checked as visible.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        TanxAdView root = (TanxAdView) ((FrameLayout) d.findViewById(android.R.id.content)).getChildAt(0);
        // The close control is the second-to-last child of the ad view's first child.
        View close = ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(((android.view.ViewGroup) root.getChildAt(0)).getChildCount() - 2);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        // Clicking it dismisses the dialog. The ad itself is never clicked in this half, so the
        // sequence has no clicked.
        assertTrue(!d.isShowing());
        assertEquals("[success, exposure, closed]", events.toString());
    }

    @Test
    public void tanxRewardGivesRewardOnClose() throws Exception {
        server.put("app1", "reward", "[" + tanx("p4", false) + "]");
        YFRewardVideoSetting reward = new YFRewardVideoSetting(activity, events);
        reward.loadOnly("reward");
        // The reward setting reports success and then cached, so waiting for cached covers both.
        await(() -> events.has("cached"));
        reward.showAds(activity);
        await(() -> events.has("exposure"));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewWithTag("tanx_close").performClick();
        // The reward is reported on close, just before closed, and this flow has no complete
        // event.
        assertEquals("[success, cached, exposure, reward TANX, closed]", events.toString());
    }

    @Test
    public void bannerShowsInContainerAndClosesOut() throws Exception {
        server.put("app1", "banner", "[" + tanx("p5", true) + "]");
        YFBannerSetting banner = new YFBannerSetting(activity, events);
        banner.loadOnly("banner");
        await(() -> events.has("success"));
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        banner.showAds(activity, box);
        await(() -> events.has("exposure"));
        TanxAdView ad = (TanxAdView) box.getChildAt(0);
        android.view.ViewGroup views = (android.view.ViewGroup) ad.getChildAt(0);
        // The native banner closes through the second-to-last child of the ad's first child, and
        // afterwards the container must hold no views.
        views.getChildAt(views.getChildCount() - 2).performClick();
        assertEquals(0, box.getChildCount());
        assertEquals("[success, exposure, closed]", events.toString());
    }

    @Test
    public void channelThatNeverAnswersTimesOut() throws Exception {
        // a template banner makes no TanX request
        server.put("app1", "bannerT", "[" + tanx("p6", false).replace("}", ",\"timeout\":1000}") + "]");
        // The strategy entry gains a timeout of 1000 for this placement.
        new YFBannerSetting(activity, events).loadOnly("bannerT");
        // Each poll that finds no event calls idleFor, which moves the looper clock 1 s ahead, so
        // the 1000 timeout can fire within a few polls. The only event expected is failed 9902.
        await(() -> YFAdsTest.this.events.size() > 0 || idleFor());
        assertEquals("[failed 9902]", events.toString());
    }

    /**
     * Always returns false, so it can sit inside an await condition just to move looper time
     * forward.
     */
    private boolean idleFor() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return false;
    }

    @Test
    public void nativeExpressRendersOneViewPerAd() throws Exception {
        server.put("app1", "feed", "[" + tanx("p7", false) + "]");
        // The 2 passed here matches the two rendered views expected below from one channel entry.
        YFNativeExpressSetting feed = new YFNativeExpressSetting(activity, events, 2, 300);
        feed.loadOnly("feed");
        await(() -> events.has("success"));
        feed.showAds(activity);
        // There is no await before these checks, so the views must already have come through
        // onAdRenderSuccess when showAds returns.
        assertNotNull(events.views);
        assertEquals(2, events.views.size());
    }

    /**
     * Implements all four listener interfaces so one instance can be handed to every setting. Each
     * callback appends a short token, and toString prints the list as [a, b] for whole-sequence
     * comparison.
     */
    static class Events implements YFSplashListener, YFInterstitialListener, YFRewardVideoListener, YFNativeExpressListener {
        private final List<String> list = new ArrayList<>();
        /**
         * Set only by onAdRenderSuccess; it stays null if rendering never succeeds.
         */
        List<ExpView> views;

        /**
         * Matches whole tokens exactly, so has("failed -3") is not satisfied by "failed 9903".
         */
        boolean has(String e) { return list.contains(e); }

        int size() { return list.size(); }

        void clear() { list.clear(); }

        @Override
        public String toString() { return list.toString(); }

        @Override
        public void onAdSuccess() { list.add("success"); }

        /**
         * The error code is part of the token, so tests can tell one failure from another.
         */
        @Override
        public void onAdFailed(YFAdError e) { list.add("failed " + e.getCode()); }

        @Override
        public void onAdRenderFailed() { list.add("renderFailed"); }

        @Override
        public void onAdExposure() { list.add("exposure"); }

        @Override
        public void onAdClicked() { list.add("clicked"); }

        @Override
        public void onAdClosed() { list.add("closed"); }

        @Override
        public void onVideoCached() { list.add("cached"); }

        @Override
        public void onVideoComplete() { list.add("complete"); }

        /**
         * Appends the reward's type, for example "reward TANX".
         */
        @Override
        public void onAdReward(YFRewardServerCallBackInf inf) { list.add("reward " + inf.rewardInf.type); }

        @Override
        public void onAdRenderSuccess(List<ExpView> v) { views = v; }
    }
}
