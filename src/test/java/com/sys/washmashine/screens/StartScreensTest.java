/*
 * Three checks on start screens that need no server. HomeActivity's error dialog shows the given
 * text and closes from its button. HostActivity finishes itself for an id that opens no page. The
 * policy dialog reports each of its buttons to its listener. The dialogs are read back through
 * DialogManager's fields, and the main looper is idled after each show and each click so the
 * queued fragment transactions have run before the test reads or asserts.
 */
package com.sys.washmashine.screens;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.HomeActivity;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.ui.dialogFragment.CheckPolicyDialogFragment;
import com.sys.washmashine.utils.DialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Test
    public void homeShowsWasherErrorInDialog() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Washmashine", ((TextView) home.findViewById(R.id.homeTitleTV)).getText().toString());
        // Showing and dismissing go through fragment transactions, so the looper is idled before
        // singleButtonFragment is read and again after the button click.
        home.showErrorMessage("设备连接失败");
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = DialogManager.singleButtonFragment;
        assertTrue(dialog.isAdded());
        assertEquals("设备连接失败", ((TextView) dialog.requireView().findViewById(R.id.contentTV)).getText().toString());
        dialog.requireView().findViewById(R.id.dialog_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void hostWithoutPageCloses() {
        // The intent is built by hand with id 101; setup alone is expected to leave the host
        // finishing.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HostActivity.class).putExtra(HostActivity.EXTRA_ID, 101);
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class, intent).setup();
        assertTrue(host.get().isFinishing());
    }

    @Test
    public void policyDialogReportsAgreeAndDisagree() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final StringBuilder answers = new StringBuilder();
        CheckPolicyDialogFragment.ClickListener listener = new CheckPolicyDialogFragment.ClickListener() {
            @Override public void onAgree() { answers.append("agree;"); }
            @Override public void onDisagree() { answers.append("disagree;"); }
        };
        // Disagree is clicked first and agree second, so the listener's string records the click
        // order as "disagree;agree;". Each pass shows a fresh dialog and reads checkPolicyFragment
        // again.
        for (int button : new int[]{R.id.mBtnDisAgreement, R.id.mBtnAgreement}) {
            DialogManager.getInstance().showCheckPolicyDialog(new DialogManager.DialogParams(), home.getSupportFragmentManager(), listener);
            ShadowLooper.idleMainLooper();
            CheckPolicyDialogFragment dialog = DialogManager.getInstance().checkPolicyFragment;
            // The policy dialog is not cancelable, so only its two buttons close it.
            assertFalse(dialog.isCancelable());
            View view = dialog.requireView();
            assertEquals(View.VISIBLE, view.findViewById(R.id.mTvPolicy).getVisibility());
            view.findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            // Either button dismisses the dialog as well as calling the listener.
            assertFalse(dialog.isAdded());
        }
        assertEquals("disagree;agree;", answers.toString());
    }
}
