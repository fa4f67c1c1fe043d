/*
 * Checks UserCenterActivity for a signed-in user in one test. It covers the masked phone, the
 * receive-address row that depends on the shop flag, and the message row that opens page 115. It
 * also covers the background picker, whose chosen image URI is stored in the "user_center"
 * preferences under "top_background". Each change is checked on a newly built activity: once after
 * sign-in, once after the config marks the shop open, and once after the username is shortened.
 * tearDown clears the login flag and AccountSession's config map.
 */
package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sys.AccountSession;
import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.mvp.activity.UserCenterActivity;
import com.sys.washmashine.mvp.activity.base.HostActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class UserCenterScreenTest {

    @After
    public void tearDown() {
        AppState.setLoggedIn(false);
        AccountSession.getConfig().clear();
    }

    /** The signed-in user's masked phone, the rows to their pages, the picked background kept for the next visit. */
    @Test
    public void userCenterShowsUserAndOpensRows() throws Exception {
        Userinfo user = Screens.signIn();
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        String phone = user.getUsername();
        // An eleven-character phone keeps its first three and last four characters with four stars
        // between them; for example "13900001002" shows as "139****1002".
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7, 11), Screens.text(center, R.id.phoneTV));
        // The address row is hidden here and is expected to show only once "is_shop_open" is put
        // as "1" below.
        assertEquals(View.GONE, center.findViewById(R.id.receiveAddress).getVisibility());
        assertEquals("消息通知", Screens.text(center.findViewById(R.id.messageLayout), R.id.nameTV));

        ShadowActivity shadow = Shadows.shadowOf(center);
        center.findViewById(R.id.messageLayout).performClick();
        // The looper is advanced by two seconds of clock time, not just drained, so work the click
        // posts with a delay runs before the started intent is read.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent message = shadow.getNextStartedActivity();
        assertEquals(HostActivity.class.getName(), message.getComponent().getClassName());
        assertEquals(115, message.getIntExtra(HostActivity.EXTRA_ID, 0));

        center.findViewById(R.id.topBgIV).performClick();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // A cancelled pick stores nothing; only RESULT_OK with a data URI saves its string under
        // "top_background".
        shadow.receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertNull(center.getSharedPreferences("user_center", 0).getString("top_background", null));
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked.toString(), center.getSharedPreferences("user_center", 0).getString("top_background", null));

        AccountSession.getConfig().put("is_shop_open", "1");
        ActivityController<UserCenterActivity> again = Robolectric.buildActivity(UserCenterActivity.class).setup();
        assertEquals(View.VISIBLE, again.get().findViewById(R.id.receiveAddress).getVisibility());

        // A username shorter than eleven characters is shown as it is.
        user.setUsername("1380013");
        // The shortened username is saved before the next activity is built, so that activity
        // shows it.
        AppState.saveUserInfo(user);
        assertEquals("1380013", Screens.text(Robolectric.buildActivity(UserCenterActivity.class).setup().get(), R.id.phoneTV));
    }
}
