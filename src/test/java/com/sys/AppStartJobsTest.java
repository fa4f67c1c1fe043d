/*
 * Runs the app's start-up as the manifest defines it and checks what it does. It covers the
 * launcher being SplashAy, accepting or declining the privacy dialog, going straight home once
 * accepted, the hot splash on a late return, and the update dialogs' buttons. Each test first sets
 * up the chat SDK's content provider. launch() builds the launcher activity from the package's
 * launch intent and drains the main looper, and clickPolicy() clicks a button in DialogManager's
 * policy fragment and drains it again. Returns to the app are timed with real sleeps plus
 * looper-clock advances.
 */
package com.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.landaria.echatsdk.core.utils.SPUtils;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.miderel.lib_yifan.YiFanAdDTO;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.HomeActivity;
import com.sys.washmashine.mvp.activity.SplashAy;
import com.sys.washmashine.mvp.activity.SplashHotAy;
import com.sys.washmashine.utils.DialogManager;
import com.sys.washmashine.utils.PrefsUtil;
import com.sys.washmashine.utils.YiFanAdHelper;
import com.torvinor.silentupdate.SilentUpdate;
import com.torvinor.silentupdate.core.UpdateInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** The program's start as the manifest runs it: AppData, the launcher's privacy check, hot splash, update dialogs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartJobsTest {

    /** The chat SDK's provider that Android creates in the app's process before the application. */
    @Before
    public void installProviders() {
        Robolectric.setupContentProvider(CCContentProvider.class, "com.sys.washmashine.echatsdk.ddcc");
    }

    private SplashAy launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails early if the manifest's launcher is no longer SplashAy, since every test that
        // launches relies on it.
        assertEquals(SplashAy.class.getName(), launcher.getComponent().getClassName());
        SplashAy splash = Robolectric.buildActivity(SplashAy.class, launcher).setup().get();
        // Drains the tasks posted during setup, so the caller sees their effects, such as the
        // policy fragment being added.
        ShadowLooper.idleMainLooper();
        return splash;
    }

    private void clickPolicy(int button) {
        // requireView throws when the fragment has no view, so a missing policy dialog fails here.
        View view = DialogManager.getInstance().checkPolicyFragment.requireView();
        view.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstRunAsksAndAcceptingStartsTheRestAndOpensHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppData);
        SplashAy splash = launch();
        assertTrue(DialogManager.getInstance().checkPolicyFragment.isAdded());
        // AppManager's application being unset shows that the work gated by accept_policy has not
        // run before the user accepts.
        assertNull("nothing behind accept_policy ran yet", AppManager.getInstance().getApplication());

        // Accepting must store both flags, hand the application to AppManager, start HomeActivity
        // and finish the splash.
        clickPolicy(R.id.mBtnAgreement);
        assertTrue(PrefsUtil.getBoolean("accept_policy", false));
        assertTrue(SPUtils.getInstance("privacy").getBoolean("SP_AGREE", false));
        assertEquals(RuntimeEnvironment.getApplication(), AppManager.getInstance().getApplication());
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningLeavesWithoutStoringAnything() {
        SplashAy splash = launch();
        clickPolicy(R.id.mBtnDisAgreement);
        assertTrue(splash.isFinishing());
        assertFalse(PrefsUtil.getBoolean("accept_policy", false));
        // Declining finishes the splash without starting any activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void afterAcceptingTheLauncherGoesStraightHome() {
        PrefsUtil.putBoolean("accept_policy", true);
        SplashAy splash = launch();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Away and back as ProcessLifecycleOwner reports it (started by the manifest's androidx.startup provider). */
    @Test
    public void comingBackPastTheIntervalShowsTheHotSplash() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.sys.washmashine.androidx-startup");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        AppState.setLoggedIn(true);
        YiFanAdHelper.INSTANCE.setAdConfig(new YiFanAdDTO(null, null, "hot", null, null, null, null, null));
        // The interval is 1 s. The first return is immediate and stays within it, while each 1100
        // ms sleep below puts a return just past it.
        YiFanAdHelper.INSTANCE.setShowIntervalSec(1);
        try {
            away(home).start().resume();
            assertNull("back within the interval", shadowOf(home.get()).getNextStartedActivity());

            away(home);
            Thread.sleep(1100);
            home.start().resume();
            assertEquals(SplashHotAy.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
            shadowOf(home.get()).clearNextStartedActivities(); // the observers of the earlier tests' AppData start it too

            // When signed out, a return past the interval must start nothing.
            AppState.setLoggedIn(false);
            away(home);
            Thread.sleep(1100);
            home.start().resume();
            assertNull("signed out", shadowOf(home.get()).getNextStartedActivity());
        } finally {
            // Reset and destroy happen even if an assertion fails, so no later test sees a
            // logged-in state or a live HomeActivity.
            AppState.setLoggedIn(false);
            away(home).destroy();
        }
    }

    /** The app's last activity leaves; ProcessLifecycleOwner reports the pause 700 ms later. */
    private static ActivityController<HomeActivity> away(ActivityController<HomeActivity> home) {
        // After stopping, the looper advances 1 s, past the 700 ms delay, so the away report has
        // run before the caller resumes.
        home.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return home;
    }

    @Test
    public void updateDialogsOfferCancelOnlyWhenTheUpdateIsOptional() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StringBuilder clicks = new StringBuilder();
        // When force is true, the negative button is hidden and the positive one is clicked. When
        // force is false, the negative button is visible and is clicked. This gives "update;" then
        // "cancel;".
        for (boolean force : new boolean[]{true, false}) {
            SilentUpdate.INSTANCE.getDownLoadDialogShowAction().show(home, new UpdateInfo("新版本", "修复问题", force, ""),
                    () -> { clicks.append("update;"); return Unit.INSTANCE; },
                    () -> { clicks.append("cancel;"); return Unit.INSTANCE; });
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(force ? View.GONE : View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            dialog.getButton(force ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("update;cancel;", clicks.toString());

        // The install dialog's positive button runs only its first callback, which adds "install;"
        // to the same record.
        SilentUpdate.INSTANCE.getInstallDialogShowAction().show(home, new UpdateInfo("安装", "", true, ""),
                () -> { clicks.append("install;"); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("update;cancel;install;", clicks.toString());
    }
}
