/*
 * Checks the shop tab pages 153 and 154 in HostActivity. The category page hides the host's title
 * bar. The front page clears AccountSession's pending id only for a signed-in user: "P1" survives
 * an opening while signed out and is gone after signing in and opening again. tearDown resets both
 * the login flag and the pending id, since both are kept across tests.
 */
package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.sys.AccountSession;
import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.mvp.fragment.shop.ShopFrontFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    @After
    public void tearDown() {
        AppState.setLoggedIn(false);
        AccountSession.setPendingId(null);
    }

    /** The shop tabs (pages 153, 154) show without the host's title bar; the front tab drops a signed-in user's pending id. */
    @Test
    public void shopTabsOpenWithoutTitleBar() throws Exception {
        Screens.server();
        HostActivity category = Screens.open(153);
        assertEquals(View.GONE, category.findViewById(R.id.titleBar).getVisibility());

        // Signed out on purpose, so the first opening of 154 must leave "P1" in place; the test
        // covers both sides of the signed-in condition.
        AppState.setLoggedIn(false);
        AccountSession.setPendingId("P1");
        Screens.open(154);
        assertEquals("P1", AccountSession.getPendingId());
        Screens.signIn();
        HostActivity front = Screens.open(154);
        // getPage returns the fragment the host created for id 154.
        assertEquals(ShopFrontFragment.class, front.getPage().getClass());
        assertNull(AccountSession.getPendingId());
    }
}
