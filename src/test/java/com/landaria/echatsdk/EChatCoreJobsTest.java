/*
 * Exercises the chat SDK end to end against a local chat server: the handshake, the background
 * core service, pushed and sent messages, the HTTP calls of EChatCore, the content providers, and
 * the chat and browser screens. Each test starts with EChatTestSupport.connect, which inits the
 * SDK against the server and waits until the back end is ready. It then drives the SDK and polls
 * with await, which idles the main looper between checks. Database reads go through io, so they
 * run on one worker thread rather than the main thread. The server records requests by path and
 * the messages it was sent, and the asserts read those records back.
 */
package com.landaria.echatsdk;

import static com.landaria.echatsdk.EChatTestSupport.COMPANY;
import static com.landaria.echatsdk.EChatTestSupport.await;
import static com.landaria.echatsdk.EChatTestSupport.io;
import static com.landaria.echatsdk.EChatTestSupport.visitorId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.landaria.echatserver.EChatStandInServer;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.ICore;
import com.landaria.echatsdk.core.model.VisEvt;
import com.landaria.echatsdk.cp.CCContentProvider;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.datalib.entity.ConfigMessage;
import com.landaria.echatsdk.sdk.pro.ChatConnectFacade;
import com.landaria.echatsdk.sdk.pro.MessageSyncManager;
import com.landaria.echatsdk.ui.browser.normal.BrowserActivity;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import com.landaria.echatsdk.ui.common.ChatJavaScriptBridge;
import com.landaria.echatsdk.utils.pub.datashare.DataSharedProvider;

import org.cometd.bayeux.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The chat SDK's core jobs against the stand-in chat server. */
@RunWith(RobolectricTestRunner.class)
public class EChatCoreJobsTest {

    /**
     * Records the single answer of an asynchronous core call and opens a latch, so the test thread
     * can block until that answer arrives. success and msg are volatile because onStatus may run
     * on a different thread from the one that reads them after await.
     */
    private static final class Status implements ICore.StatusCallback {
        final CountDownLatch done = new CountDownLatch(1);
        volatile boolean success;
        volatile String msg;

        @Override
        public void onStatus(boolean success, String msg) {
            this.success = success;
            this.msg = msg;
            done.countDown();
        }

        /**
         * Fails the test if no answer comes within 10 seconds. It returns itself, so a call chains
         * as send.await().success.
         */
        Status await() throws InterruptedException {
            assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @Test
    public void handshakeGivesVisitorAndStoresTheConfig() throws Exception {
        EChatTestSupport.connect();
        assertNotNull(visitorId());
        assertNotNull(EChatCore.getInstance().getEncryptVId());
        // connect points the core at the local server through the echat.host system property, so
        // the server URL has to be a loopback one.
        assertTrue(EChatCore.getInstance().getServerUrl().startsWith("http://127.0.0.1:"));
        // Finds the config messages of type "600" stored for this visitor and company. Exactly one
        // means the handshake config was stored, and stored only once.
        List<ConfigMessage> configs = io(() -> EChatCore.getInstance().getConfigMessageDao()
                .findByCompanyAndMt(visitorId(), COMPANY, "600"));
        assertEquals(1, configs.size());
    }

    @Test
    public void initBootsTheCoreServiceWhichConnectsFromItsConfig() throws Exception {
        Application app = EChatTestSupport.connect();
        android.app.job.JobScheduler jobs = (android.app.job.JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Setting up the SDK leaves exactly one pending job with the JobScheduler.
        assertEquals(1, jobs.getAllPendingJobs().size());
        // The connection is aborted first, so the readiness wait below can only pass if the
        // service connects again by itself.
        ChatConnectFacade.SingletonHolder.get().abort();
        // attachInitConfig adds the init config to the start intent, and the service connects from
        // that config.
        Intent start = com.landaria.echatsdk.sdk.pro.ServiceBooter.attachInitConfig(
                new Intent(app, com.landaria.echatsdk.service.EChatFasionCoreService.class));
        // The service is created and then sent a start command with flags 0 and start id 1.
        Robolectric.buildService(com.landaria.echatsdk.service.EChatFasionCoreService.class, start).create().startCommand(0, 1);
        await(() -> ChatConnectFacade.SingletonHolder.get().isBackEndReady());
    }

    @Test
    public void pushedChatMessageIsStoredCountedAndNotified() throws Exception {
        Application app = EChatTestSupport.connect();
        final long mid = EChatTestSupport.server().pushChat(visitorId(), "hello");
        // Polls until the pushed message is stored. The mid is cast to int because getByMid takes
        // an int.
        await(() -> io(() -> EChatCore.getInstance().getMessageDao().getByMid(visitorId(), COMPANY, (int) mid)) != null);
        ChatMessage stored = io(() -> EChatCore.getInstance().getMessageDao().getByMid(visitorId(), COMPANY, (int) mid));
        assertEquals("hello", stored.getData().get("msg"));
        assertEquals(0, stored.getIsForward());
        // The count is checked with >= 1 rather than == 1, so messages already stored for this
        // company do not break the test.
        assertTrue(io(() -> EChatCore.getInstance().getUnreadCount(COMPANY)) >= 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted with the company id, cast to int, as its id, and it may
        // appear after the message is stored.
        await(() -> shadowOf(nm).getNotification((int) COMPANY) != null);
    }

    @Test
    public void sentMessageReachesTheServerAndIsAcked() throws Exception {
        EChatTestSupport.connect();
        Map<String, Object> msg = new HashMap<>();
        msg.put("et", "1");
        msg.put("bridgeMsgId", "b-1");
        msg.put("companyId", COMPANY);
        msg.put("msg", "hi");
        final AtomicReference<Message> ack = new AtomicReference<>();
        // The reply listener runs on the connection's thread, so the reply is handed over through
        // an AtomicReference and the main loop polls for it.
        ChatConnectFacade.SingletonHolder.get().sendMessage(msg, (channel, reply) -> ack.set(reply));
        await(() -> ack.get() != null);
        assertTrue(ack.get().isSuccessful());
        assertNotNull(ack.get().get("mid"));
        // The last entry in the server's sentMessages list is the one this test sent.
        assertEquals("hi", EChatTestSupport.server().sentMessages.get(EChatTestSupport.server().sentMessages.size() - 1).get("msg"));
    }

    @Test
    public void messageSentOverHttpComesBackInASync() throws Exception {
        EChatTestSupport.connect();
        EChatCore core = EChatCore.getInstance();
        Status send = new Status();
        core.sendMessage(COMPANY, "kept", send);
        assertTrue(send.await().success);
        // the server opened a chat for it (mt 604): the device files its talk, then syncs it
        await(() -> io(() -> core.getChatDao().findByVisitorAndCompany(visitorId(), COMPANY)).getTalkId() != null);
        assertEquals(EChatTestSupport.server().staffId, io(() -> core.getChatDao().findByVisitorAndCompany(visitorId(), COMPANY)).getStaffId());
        // Setting needSync to 1 on the chat is what makes trySyncMessages fetch that chat's
        // messages from the server.
        io(() -> {
            core.getChatDao().updateNeedSync(visitorId(), 1, java.util.Collections.singletonList(COMPANY));
            return null;
        });
        MessageSyncManager.getInstance().trySyncMessages();
        // Reading from mid 0 returns every stored message of the chat, and the wait passes once
        // the synced "kept" text is among them.
        await(() -> io(() -> core.getMessageDao().getMessagesFromMid(visitorId(), COMPANY, 0L)).stream()
                .anyMatch(m -> "kept".equals(m.getData().get("msg"))));
    }

    @Test
    public void httpCallsOfTheCoreReachTheirEndpoints() throws Exception {
        EChatTestSupport.connect();
        EChatStandInServer server = EChatTestSupport.server();
        EChatCore core = EChatCore.getInstance();

        Status send = new Status();
        core.sendMessage(COMPANY, "a b&c", send);
        assertTrue(send.await().success);
        List<Map<String, String>> stm = server.requests("/stm/1.1");
        // The server records content as "a b", so the '&' ends that value in the request as the
        // server reads it.
        assertEquals("a b", stm.get(stm.size() - 1).get("content"));

        Status close = new Status();
        // With null as its first argument, closeAllChats still sends the visitor's encryptVId to
        // the close endpoint.
        core.closeAllChats(null, close);
        assertTrue(close.await().success);
        assertEquals(core.getEncryptVId(), server.requests("/chatapi/sdkcmsc").get(0).get("encryptVId"));

        Status event = new Status();
        VisEvt evt = new VisEvt();
        // An empty VisEvt is enough to produce a body on the visitor event endpoint.
        core.pushVisitorEvent(COMPANY, evt, event);
        assertTrue(event.await().success);
        assertNotNull(server.requests("/pushVisitorEvent/1.1").get(0).get("body"));

        Status meta = new Status();
        core.updateMetaData("meta-1", meta);
        assertTrue(meta.await().success);
        // The new metaData is stored asynchronously, so the test polls for it instead of reading
        // it once.
        await(() -> "meta-1".equals(core.getMetaData()));

        Status login = new Status();
        core.remoteBind("push-1", login);
        assertTrue(login.await().success);
        // remoteBind sends the push info it is given to the login endpoint.
        assertEquals("push-1", server.requests("/chatapi/sdkLogin/1.0").get(0).get("pushInfo"));

        // error 114: the server refuses the metaData, which is then dropped
        core.getVipInfoStore().setMetaData(EChatStandInServer.BAD_METADATA).save();
        Status refused = new Status();
        // This second bind carries the refused metaData that was saved just above.
        core.remoteBind("push-1", refused);
        assertFalse(refused.await().success);
        // When the server refuses, the status message starts with the error code 114.
        assertTrue(refused.msg.startsWith("114"));
        // Accepts either null or empty as the dropped metaData.
        assertTrue(core.getMetaData() == null || core.getMetaData().isEmpty());
    }

    @Test
    public void providersAnswerAnotherProcess() throws Exception {
        Application app = EChatTestSupport.connect();
        // Both providers are registered under the package name plus a fixed suffix, and the
        // content URIs below use the same authorities.
        Robolectric.setupContentProvider(CCContentProvider.class, app.getPackageName() + ".echatsdk.ddcc");
        Robolectric.setupContentProvider(DataSharedProvider.class, app.getPackageName() + ".echatsdk.datashare");
        try (Cursor c = app.getContentResolver().query(Uri.parse("content://" + app.getPackageName() + ".echatsdk.ddcc/Version"),
                null, null, null, null)) {
            assertNotNull(c);
            // The Version path has to answer with at least one row.
            assertTrue(c.moveToFirst());
        }
        EChatTestSupport.server().pushChat(visitorId(), "unread");
        final Bundle args = new Bundle();
        args.putString("B_VisitorId", visitorId());
        final Uri shared = Uri.parse("content://" + app.getPackageName() + ".echatsdk.datashare");
        // The provider call "all_unread_count" returns the count in the bundle under
        // B_all_unread_count, and the test polls until the pushed message has been counted.
        await(() -> io(() -> app.getContentResolver().call(shared, "all_unread_count", null, args)).getInt("B_all_unread_count") > 0);
        Bundle refreshed = io(() -> app.getContentResolver().call(shared, "refreshVisitorid", null, args));
        // "refreshVisitorid" answers true under a key of the same name.
        assertTrue(refreshed.getBoolean("refreshVisitorid"));
    }

    @Test
    public void chatAndBrowserScreensLoadTheirPages() throws Exception {
        Application app = EChatTestSupport.connect();
        Intent chat = new Intent(app, ChatActivity.class).putExtra("activity_extra_companyid", COMPANY);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, chat).setup();
        // The page loads asynchronously after setup, so the test polls until a URL has been
        // loaded.
        await(() -> shadowOf(findWebView(controller.get())).getLastLoadedUrl() != null);
        String url = shadowOf(findWebView(controller.get())).getLastLoadedUrl();
        // the page from the resource host, or the copy it updated on the device
        assertTrue(url, url.startsWith(EChatTestSupport.server().url() + "/echat/index.html")
                || url.startsWith("file://") && url.contains("/echat_h5/index.html"));
        // The page URL has to carry the company and visitor as query parameters.
        assertTrue(url, url.contains("companyId=" + COMPANY) && url.contains("visitorId=" + visitorId()));
        assertTrue(url, url.contains("isMapExist=1"));
        // Takes the chat screen through the rest of its lifecycle, so it is torn down before the
        // browser screen opens.
        controller.pause().stop().destroy();

        // The extra's key is spelled "extra_brower_url", and that exact string is what
        // BrowserActivity reads.
        Intent browser = new Intent(app, BrowserActivity.class).putExtra("extra_brower_url", "https://example.org/help");
        ActivityController<BrowserActivity> bc = Robolectric.buildActivity(BrowserActivity.class, browser).setup();
        await(() -> "https://example.org/help".equals(shadowOf(findWebView(bc.get())).getLastLoadedUrl()));

        // a link that another app takes: the browser asks first (its OpenOtherPageWays.ASK), then opens that app
        Uri tel = Uri.parse("tel:10086");
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "dialer.Dial";
        // Registers an activity for ACTION_VIEW on the tel URI, so the PackageManager finds an app
        // to handle the link.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, tel), dialer);
        WebView web = findWebView(bc.get());
        // A return of true means the WebView does not load the link itself. The anonymous request
        // presents the tel URI as a main-frame GET with a user gesture that is not a redirect.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return tel; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        }));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click posted, so the activity start is recorded before it is
        // checked.
        ShadowLooper.idleMainLooper();
        // The next activity that the browser started carries the tel URI as its data.
        assertEquals(tel, shadowOf(bc.get()).getNextStartedActivity().getData());
        bc.pause().stop().destroy();
    }

    @Test
    public void pushedMessageReachesTheOpenPage() throws Exception {
        Application app = EChatTestSupport.connect();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("activity_extra_companyid", COMPANY)).setup();
        WebView web = findWebView(controller.get());
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        // the loaded page asks for its history, as it does through window.EchatJsBridge
        ((ChatJavaScriptBridge) shadowOf(web).getJavascriptInterface("EchatJsBridge")).callEchatNative(
                "{\"functionName\":\"getChatMessage\",\"value\":{\"visitorId\":\"" + visitorId() + "\",\"companyId\":" + COMPANY + "}}");
        // awaitScript checks after every single looper task, so it sees the history script before
        // a later evaluation replaces it as the last one.
        EChatTestSupport.awaitScript(web, "forwardHistoryMessage");
        EChatTestSupport.server().pushChat(visitorId(), "to the page");
        // Passes only when one evaluated script contains both the function name and the pushed
        // text.
        EChatTestSupport.awaitScript(web, "forwardChatMessage", "to the page");
        controller.pause().stop().destroy();
    }

    /**
     * Looks only at the direct children of R.id.container and returns the first WebView among
     * them. It throws AssertionError when there is none. EChatProJobsTest uses it as well.
     */
    static WebView findWebView(android.app.Activity activity) {
        android.view.ViewGroup container = activity.findViewById(com.landaria.echatsdk.R.id.container);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof WebView) {
                return (WebView) container.getChildAt(i);
            }
        }
        throw new AssertionError("no WebView");
    }
}
