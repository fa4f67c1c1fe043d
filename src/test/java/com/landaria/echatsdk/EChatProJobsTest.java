/*
 * Tests the message handlers, sync, history roaming, storage of failed sends, the page bridge and
 * the log database downgrade. Most tests give a message straight to the DataStreamFactory handler
 * for its type code through handle, without the network, and read the result back through the DAOs
 * on the io thread. The sync and roaming tests first seed the server's history and a chat row,
 * then start MessageSyncManager and poll until the rows change.
 */
package com.landaria.echatsdk;

import static com.landaria.echatsdk.EChatTestSupport.COMPANY;
import static com.landaria.echatsdk.EChatTestSupport.await;
import static com.landaria.echatsdk.EChatTestSupport.io;
import static com.landaria.echatsdk.EChatTestSupport.visitorId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.webkit.WebView;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.data.DataStreamFactory;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.sdk.pro.LogDbMigrationV3ToV2;
import com.landaria.echatsdk.sdk.pro.MessageSyncManager;
import com.landaria.echatsdk.sdk.pro.SendResultHandler;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import com.landaria.echatsdk.ui.common.ChatJavaScriptBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The message store, sync, page bridges, handlers and migrations of sdk/pro. */
@RunWith(RobolectricTestRunner.class)
public class EChatProJobsTest {

    /**
     * Builds a map from alternating key and value arguments, so msg("a", 1, "b", 2) gives {a=1,
     * b=2}. Every key must be a String or the cast throws. An odd count throws
     * ArrayIndexOutOfBoundsException at the last key.
     */
    private static Map<String, Object> msg(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Writes the type code into the caller's map under "mt". It then runs onMessage of that type's
     * stream on the io thread, passing null wherever a channel or connection would go.
     */
    private static void handle(String mt, Map<String, Object> data) throws Exception {
        data.put("mt", mt);
        io(() -> {
            new DataStreamFactory().getDataStream(null, mt).onMessage(null, data);
            return null;
        });
    }

    /**
     * Returns null when the visitor has no chat row for that company.
     */
    private static Chat chat(long companyId) throws Exception {
        return io(() -> EChatCore.getInstance().getChatDao().findByVisitorAndCompany(visitorId(), companyId));
    }

    @Test
    public void storedMessagesArePagedOldestFirst() throws Exception {
        EChatTestSupport.connect();
        // Stores mids 301 to 305 for company 31 through the handler for type "1".
        for (int mid = 301; mid <= 305; mid++) {
            handle("1", msg("companyId", 31L, "mid", mid, "bin", 0x4, "msg", "m" + mid));
        }
        // Asks for 2 messages before mid 304. Only 302 and 303 qualify, in that order: 304 is the
        // cursor and is left out, and 301 falls outside the page of 2.
        String page = io(() -> MessageSyncManager.getInstance().getLocalMessagesJson(visitorId(), 31L, 304L, 2));
        assertTrue(page, page.indexOf("\"mid\":302") > 0 && page.indexOf("\"mid\":302") < page.indexOf("\"mid\":303"));
        assertTrue(page, !page.contains("\"mid\":304") && !page.contains("\"mid\":301"));
    }

    @Test
    public void unreadIsSyncedFromTheServer() throws Exception {
        EChatTestSupport.connect();
        EChatTestSupport.server().addHistory(32L, "1", "t32", "synced text");
        io(() -> {
            Chat c = new Chat();
            c.setVisitorId(visitorId());
            c.setCompanyId(32L);
            c.setTalkType(1);
            c.setTalkId("t32");
            // needSync 1 marks this chat for syncing, and the wait below passes once the sync has
            // set it back to 0.
            c.setNeedSync(1);
            return EChatCore.getInstance().getChatDao().insertChat(c);
        });
        MessageSyncManager.getInstance().trySyncMessages();
        await(() -> chat(32L).getNeedSync() == 0);
        List<ChatMessage> stored = io(() -> EChatCore.getInstance().getMessageDao().getMessagesFromMid(visitorId(), 32L, 0L));
        assertEquals("synced text", stored.get(0).getData().get("msg"));
        // After the sync, the chat's minMid equals the mid of the first synced message.
        assertEquals(stored.get(0).getMid().longValue(), chat(32L).getMinMid());
    }

    @Test
    public void historyIsRoamedFromTheServer() throws Exception {
        EChatTestSupport.connect();
        EChatTestSupport.server().addHistory(33L, "2", "t33", "roamed text");
        io(() -> {
            Chat c = new Chat();
            c.setVisitorId(visitorId());
            c.setCompanyId(33L);
            EChatCore.getInstance().getChatDao().insertChat(c);
            // the websocket named a talk of this chat that the device has not roamed
            MessageSyncManager.getInstance().saveWebsocketHistory(
                    EChatCore.getInstance().getChatDao().findByVisitorAndCompany(visitorId(), 33L), Arrays.asList("2_t33"), "690");
            return null;
        });
        // triggerRoamDefault works on the current company, so it is set to 33 here and reset to -1
        // in finally, even when an assert fails.
        EChatCore.getInstance().setCurrentCompanyId(33L);
        try {
            assertTrue(MessageSyncManager.getInstance().triggerRoamDefault());
            await(() -> !io(() -> EChatCore.getInstance().getMessageDao().getMessagesFromMid(visitorId(), 33L, 0L)).isEmpty());
        } finally {
            EChatCore.getInstance().setCurrentCompanyId(-1L);
        }
        // Exactly one request reached sdkgtdl, so the roam fetched the history only once.
        assertEquals(1, EChatTestSupport.server().requests("/chatapi/sdkgtdl").size());
        assertEquals("roamed text", io(() -> EChatCore.getInstance().getMessageDao()
                .getMessagesFromMid(visitorId(), 33L, 0L)).get(0).getData().get("msg"));
    }

    @Test
    public void handlersApplyTheirMessages() throws Exception {
        EChatTestSupport.connect();
        // 687 robot chat start: the chat opens with status 2 (a flagged duplicate is dropped)
        handle("687", msg("companyId", 41L, "mid", 5, "tm", 2L, "talkId", "r1", "talkType", 5, "bin", 0));
        // The robot chat of company 41 opens with status 2.
        assertEquals(2, chat(41L).getChatStatus());
        handle("687", msg("companyId", 42L, "mid", 6, "talkId", "r2", "bin", 0x40));
        // With bin set to 0x40, no chat row is created for company 42.
        assertEquals(null, chat(42L));
        // 689 staff info
        handle("689", msg("companyId", 41L, "staffInfoList", Arrays.asList(msg("staffId", "s1", "staffNickName", "Ann"))));
        // Staff from staffInfoList are stored and looked up by company and staff id.
        assertEquals("Ann", io(() -> EChatCore.getInstance().getStaffDao().findStaff(41L, "s1")).getStaffNickName());
        // 690 chat status: listed chats open (with their history talks pending roam), others close
        handle("690", msg("companyId", 43L, "mid", 9, "tm", 1L, "newDevice", 1, "currentChatInfoList",
                Arrays.asList(msg("companyId", 43L, "talkId", "t43", "talkType", 1, "history", Arrays.asList("1_t40_1_8_100")))));
        // Company 43 is in currentChatInfoList, so its chat opens with status 2.
        assertEquals(2, chat(43L).getChatStatus());
        // Company 41 is not in the list, so its chat goes back to status 0.
        assertEquals(0, chat(41L).getChatStatus());
        // The history entry of the listed chat is now waiting to be roamed.
        assertTrue(MessageSyncManager.getInstance().hasPendingTalks());
        // 10009 end of connection: every chat status reset, the connection closed
        handle("10009", msg("companyId", 43L, "type", 1));
        assertEquals(0, chat(43L).getChatStatus());
        // resetting all statuses when some are already 0 keeps them 0
        io(() -> {
            EChatCore.getInstance().getChatDao().resetAllChatStatus();
            return null;
        });
        assertEquals(0, chat(41L).getChatStatus());
    }

    @Test
    public void failedSendIsStoredForAVisitorWithoutMessages() throws Exception {
        EChatTestSupport.connect();
        String visitor = visitorId();
        // Switches to a visitor id with no stored messages. The core's visitor id is shared state,
        // so finally restores the old one.
        EChatCore.getInstance().setVisitorId("v-new");
        try {
            io(() -> {
                // With isSave set to 1, sendFailed stores the failed message under its bridgeMsgId
                // for the current visitor.
                new SendResultHandler().sendFailed(msg("et", "1", "companyId", 51L, "bridgeMsgId", "f1", "isSave", 1));
                return null;
            });
        } finally {
            EChatCore.getInstance().setVisitorId(visitor);
        }
        ChatMessage failed = io(() -> EChatCore.getInstance().getMessageDao().getByBridgeMsgId("v-new", 51L, "f1"));
        assertNotNull(failed);
        // The stored failure gets a createTime above 0.
        assertTrue(failed.getCreateTime() > 0);
    }

    @Test
    public void pageBridgeFunctionsAnswerGoodAndWrongCalls() throws Exception {
        Application app = EChatTestSupport.connect();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("activity_extra_companyid", COMPANY)).setup();
        WebView web = EChatCoreJobsTest.findWebView(controller.get());
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        // A second bridge on the screen's own web view, called directly; its answers are evaluated
        // in the same WebView that the test watches.
        ChatJavaScriptBridge bridge = new ChatJavaScriptBridge(controller.get(), controller.get().chatView.getAgentWeb());

        // isSDKWebview answers with a return value; the calls after it answer by evaluating script
        // in the page.
        assertEquals("{\"isSDKWebview\":1}", bridge.callEchatNative("{\"functionName\":\"isSDKWebview\"}"));
        bridge.callEchatNative("{\"functionName\":\"jumpToUrl\",\"value\":\"https://example.org/x\"}");
        await(() -> "https://example.org/x".equals(shadowOf(web).getLastLoadedUrl()));
        bridge.callEchatNative("{\"functionName\":\"checkWebsocketStatus\"}");
        await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("websocketStatus"));
        bridge.callEchatNative("{\"functionName\":\"syncMessage\",\"value\":{\"action\":\"nope\"}}");
        // An unknown sync action is answered with an errorCallback script.
        await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("errorCallback"));
        bridge.callEchatNative("{\"functionName\":\"downloadFile\",\"value\":{\"identityKey\":\"missing\"}}");
        // An identityKey with no file behind it still gets a downloadFile reply.
        await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("downloadFile"));
        bridge.callEchatNative("{\"functionName\":\"openFile\",\"value\":\"not json\"}");
        // A value that is not JSON still gets an openFile reply.
        await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("openFile"));
        io(() -> {
            Chat c = new Chat();
            c.setVisitorId(visitorId());
            c.setCompanyId(44L);
            return EChatCore.getInstance().getChatDao().insertChat(c);
        });
        // setChatStatus writes status 3 to the chat row that was inserted just before.
        bridge.callEchatNative("{\"functionName\":\"setChatStatus\",\"value\":{\"visitorId\":\"" + visitorId()
                + "\",\"companyId\":44,\"chatStatus\":3}}");
        await(() -> chat(44L).getChatStatus() == 3);
        // Input that is not JSON only has to return without throwing.
        bridge.callEchatNative("not json");
        // The function name is spelled "destoryView", and this call finishes the activity.
        bridge.callEchatNative("{\"functionName\":\"destoryView\"}");
        await(() -> controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void logDowngradeKeepsTheColumnsTheDaoWrites() {
        // Opens a database at version 3 with callbacks that do nothing, so the file starts empty
        // and the migration alone gives shape to the logs table.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(org.robolectric.RuntimeEnvironment.getApplication())
                        .name("logs-test.db").callback(new SupportSQLiteOpenHelper.Callback(3) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        new LogDbMigrationV3ToV2().migrate(db);
        // The INSERT names the columns the DAO writes, so it succeeds only if the downgraded table
        // has every one of them.
        db.execSQL("INSERT INTO logs (crashPath, hasEChat, isUpload, sdk_version, h5_version, app_version, createTime) VALUES (?,?,?,?,?,?,?)",
                new Object[]{"c", 1, 0, "1.3.2.5", "1.0", "2.0", 1L});
        try (Cursor c = db.query("SELECT sdk_version FROM logs")) {
            assertTrue(c.moveToFirst());
            // The sdk_version text reads back exactly as it was inserted.
            assertEquals("1.3.2.5", c.getString(0));
        }
        helper.close();
    }
}
