package com.landaria.echatsdk;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.landaria.echatserver.EChatStandInServer;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.sdk.pro.ChatConnectFacade;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/** One stand-in chat server for the SDK tests, the SDK initialised against it and connected. */
public final class EChatTestSupport {
    public static final String APP_ID = "app-1";
    public static final String APP_SECRET = "secret-1";
    public static final long COMPANY = 7L;
    public static EChatStandInServer server;

    private EChatTestSupport() {
    }

    public static synchronized EChatStandInServer server() throws Exception {
        if (server == null) {
            server = new EChatStandInServer(APP_ID, APP_SECRET, COMPANY);
            server.start();
            System.setProperty("echat.host", server.url());
        }
        return server;
    }

    /** Inits the SDK in this test's application and connects (handshake 600, visitor channel). */
    public static Application connect() throws Exception {
        server();
        Application app = RuntimeEnvironment.getApplication();
        EChatSDK.init(app, APP_ID, APP_SECRET, "token", "serverAppId", "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFG", COMPANY);
        ChatConnectFacade.SingletonHolder.get().init().keepAlive().connect();
        await(() -> ChatConnectFacade.SingletonHolder.get().isBackEndReady());
        return app;
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("condition not met in time", condition.call());
    }

    /** Runs the main looper a task at a time until the page's last script holds all the parts (20 s at most). */
    public static void awaitScript(android.webkit.WebView web, String... parts) throws Exception {
        ShadowLooper looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            if (looper.isIdle()) {
                Thread.sleep(20);
                continue;
            }
            looper.runOneTask();
            String js = org.robolectric.Shadows.shadowOf(web).getLastEvaluatedJavascript();
            if (js != null && java.util.Arrays.stream(parts).allMatch(js::contains)) {
                return;
            }
        }
        throw new AssertionError("the page got no script with " + java.util.Arrays.toString(parts));
    }

    private static final java.util.concurrent.ExecutorService IO = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Runs database work off the main thread, as the SDK does. */
    public static <T> T io(Callable<T> work) throws Exception {
        return IO.submit(work).get(10, java.util.concurrent.TimeUnit.SECONDS);
    }

    public static String visitorId() {
        return EChatCore.getInstance().getVisitorId();
    }
}
