/*
 * Checks DialogManager's shared loading dialog over a page opened with Screens.open(151). After it
 * is shown and the main looper idles, the LoadingDialogFragment is found among the page's
 * fragments, showing and not cancelable. dismissLoadingDialog takes no fragment manager, so the
 * manager must still know which dialog it showed.
 */
package com.sys.washmashine.screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.ui.view.LoadingDialogFragment;
import com.sys.washmashine.utils.DialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /** DialogManager's loading dialog shows over a page, can't be cancelled, and goes when dismissed. */
    @Test
    public void loadingDialogShowsAndDismisses() throws Exception {
        HostActivity host = Screens.open(151);
        DialogManager.getInstance().showLoadingDialog(host.getSupportFragmentManager());
        // Runs the show transaction so the fragment can be found below.
        ShadowLooper.idleMainLooper();
        DialogFragment loading = (DialogFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoadingDialogFragment).findFirst().get();
        assertTrue(loading.getDialog().isShowing());
        assertFalse(loading.isCancelable());
        DialogManager.getInstance().dismissLoadingDialog();
        ShadowLooper.idleMainLooper();
        // A DialogFragment drops its Dialog once it is dismissed and its view destroyed, so null
        // shows the dismissal ran.
        assertNull(loading.getDialog());
    }
}
