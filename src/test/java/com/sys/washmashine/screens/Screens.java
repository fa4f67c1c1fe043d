package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sys.AppState;
import com.sys.washmashine.bean.common.ServerResult;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.core.ktx.ContextKt;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.network.retrofit.api.RetrofitClient;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.utils.ActivityTracker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;

import rx.Observable;
import standin.washer.WasherServer;

/** What the screen tests share: the stand-in server, a signed-in user, a page opened as the program opens it. */
final class Screens {
    private static int phones = 13900000;

    static WasherServer server() throws Exception {
        // ButterKnife re-enables clicks by a post to the main looper; a post left by an earlier test
        // goes with that test's looper, so clicks start enabled here.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        ContextKt.initContext(RuntimeEnvironment.getApplication());
        ActivityTracker.INSTANCE.init(RuntimeEnvironment.getApplication());
        WasherServer server = WasherServer.shared();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
        return server;
    }

    static <T> T call(Observable<ServerResult<T>> call) {
        ServerResult<T> r = call.toBlocking().single();
        assertEquals(r.getMsg(), 1, r.getSuccess());
        return r.getRsObj();
    }

    /** Registers a new user on the stand-in (captcha, SMS code) and keeps it as the app's session. */
    static Userinfo signIn() throws Exception {
        WasherServer server = server();
        String phone = (++phones) + "002", uuid = "s" + System.nanoTime();
        new URL(RetrofitClient.resolve("https://washer.example/api/ImageServlet/getImg?uuid=" + uuid)).openStream().close();
        call(WashApi.washApi.getValidCode(phone, uuid, server.captchaOf(uuid)));
        Userinfo user = call(WashApi.washApi.register(phone, "e10adc3949ba59abbe56e057f20f883e", "440100", server.smsCodeOf(phone), "dev", "phone"));
        AppState.saveUserInfo(user);
        return user;
    }

    /** HostActivity with page number id, as HostActivity.start opens it. */
    static HostActivity open(int id) {
        return open(HostActivity.intentOf(Robolectric.buildActivity(HostActivity.class).get(), id));
    }

    static HostActivity open(Intent intent) {
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** Lets the main thread run until condition holds (server answers come back from another thread). */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        if (!condition.getAsBoolean()) throw new AssertionError("the screen did not get there in 5 s");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
