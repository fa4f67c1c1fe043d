/*
 * Walks the phone-binding page, id 158, for a WeChat user. The test signs in through Screens to
 * get a registered phone, signs out, and opens the page with a WeChat openId and user info as
 * extras. It then enters a wrong picture code, the right one, the SMS code, and finally binds.
 * Screens.await polls each step that waits on the server.
 */
package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.ui.view.AccountLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.washer.WasherServer;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneScreenTest {

    @After
    public void tearDown() {
        AppState.setLoggedIn(false);
    }

    private static void type(HostActivity host, int id, String text) {
        ((EditText) host.findViewById(id)).setText(text);
    }

    /** Page 158 shows the WeChat user, checks the picture code, sends the SMS code and binds the phone. */
    @Test
    public void bindPhoneToWeChatAccount() throws Exception {
        WasherServer server = Screens.server();
        String phone = Screens.signIn().getPhone();
        // The phone stays registered on the server, but the page starts with no signed-in user.
        AppState.setLoggedIn(false);
        Intent intent = HostActivity.intentOf(org.robolectric.Robolectric.buildActivity(HostActivity.class).get(), 158)
                .putExtra("openId", "wx-open-1").putExtra("wxUserinfo", "{\"nickname\":\"小明\",\"headimgurl\":\"\"}");
        HostActivity host = Screens.open(intent);
        assertEquals("小明", Screens.text(host, R.id.usernameTV));
        // The bind button starts disabled and is checked again once the form is filled.
        assertFalse(host.findViewById(R.id.bindPhoneBtn).isEnabled());

        AccountLayout form = host.findViewById(R.id.accountLayout);
        // Waits until the form's own captcha request has reached the server before typing.
        Screens.await(() -> server.captchaOf(form.getCaptchaUuid()) != null);
        type(host, R.id.et_account_phone, phone);
        // 0000 is taken as a wrong picture code, so the SMS request is refused with a toast.
        type(host, R.id.et_account_captcha, "0000");
        host.findViewById(R.id.tv_account_get_code).performClick();
        Screens.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Reads the captcha by the form's current uuid, so the typed code matches whatever captcha
        // the form now holds.
        Screens.await(() -> server.captchaOf(form.getCaptchaUuid()) != null);
        type(host, R.id.et_account_captcha, server.captchaOf(form.getCaptchaUuid()));
        host.findViewById(R.id.tv_account_get_code).performClick();
        Screens.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(host, R.id.et_account_code, server.smsCodeOf(phone));
        // Filling the SMS code is what enables binding.
        assertTrue(host.findViewById(R.id.bindPhoneBtn).isEnabled());
        host.findViewById(R.id.bindPhoneBtn).performClick();
        Screens.await(host::isFinishing);
        // After binding, the page finishes and AppState's user has the bound phone.
        assertEquals(phone, AppState.getUser().getPhone());
    }
}
