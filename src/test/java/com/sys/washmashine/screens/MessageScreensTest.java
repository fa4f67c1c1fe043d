/*
 * Checks the message pages that HostActivity hosts against the WasherServer that Screens sets up.
 * In the first test a signed-in user's list on page 115 fills with one notice, a click on its row
 * starts page 116, and opening that intent shows the notice's title, time and body. In the second
 * test the session is logged out on the server and the local flag is cleared before the list
 * opens, so the page shows the server's refusal in a toast and the adapter stays empty. tearDown
 * clears the logged-in flag so the next test starts signed out.
 */
package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.base.HostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    @After
    public void tearDown() {
        AppState.setLoggedIn(false);
    }

    /**
     * Measures and lays out the list at 1080 by 1920 on every fetch, because RecyclerView only
     * creates child rows during layout; without this, getChildAt(0) stays null even after the
     * adapter holds items.
     */
    private RecyclerView list(HostActivity host) {
        RecyclerView list = host.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Page 115 lists the user's notices from the server; a row opens page 116 with that message. */
    @Test
    public void messageListOpensMessageDetail() throws Exception {
        Screens.signIn();
        HostActivity host = Screens.open(115);
        assertEquals("消息通知", Screens.text(host, R.id.titleTV));
        // The server answer arrives on another thread, so the item count is polled; the lambda
        // calls list again on each poll, which lays the rows out once more.
        Screens.await(() -> list(host).getAdapter().getItemCount() == 1);
        RecyclerView list = list(host);
        assertEquals("欢迎使用", Screens.text(list.getChildAt(0), R.id.titleTV));
        list.getChildAt(0).findViewById(R.id.messageDetailLayout).performClick();
        // The row click only records an intent on the shadow; the test then opens that intent
        // itself with Screens.open.
        Intent detail = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(116, detail.getIntExtra(HostActivity.EXTRA_ID, 0));

        HostActivity page = Screens.open(detail);
        assertEquals("欢迎使用", Screens.text(page.getPage().requireView(), R.id.titleTV));
        assertEquals("发布时间: 2026-12-01 08:00:00", Screens.text(page, R.id.timeTV));
        assertEquals("欢迎使用洗衣服务，扫码即可开始洗衣。", Screens.text(page, R.id.contentTV).trim());
    }

    /** Without a session the server refuses the list and the page says why. */
    @Test
    public void messageListWithoutSessionShowsServerMessage() throws Exception {
        Screens.signIn();
        // Order matters: signIn makes a session, logout ends it on the server, and only then is
        // the local flag cleared, so the page's request reaches a server that no longer knows the
        // session.
        Screens.call(com.sys.washmashine.network.retrofit.api.WashApi.washApi.logout());
        AppState.setLoggedIn(false);
        HostActivity host = Screens.open(115);
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // A refused list adds no rows.
        assertEquals(0, list(host).getAdapter().getItemCount());
    }
}
