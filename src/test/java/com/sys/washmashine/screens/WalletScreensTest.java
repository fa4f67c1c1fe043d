/*
 * Funds a new account through the server before opening the balance page 157. It asks for a
 * recharge order of 30.0, posts the payment notice for that order number straight to the server,
 * and saves the refreshed user info into AppState. The page should then show 30.00 total, 30.00
 * recharged and 0.00 given. With the device cleared, a tap on recharge only shows a toast asking
 * the user to bind one first.
 */
package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.network.retrofit.api.WashApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import standin.washer.WasherServer;

@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    @After
    public void tearDown() {
        AppState.setLoggedIn(false);
    }

    /** Page 157 shows the balance the server keeps after a paid recharge; recharging needs a bound device. */
    @Test
    public void restMoneyDetailShowsBalanceAndAsksForDevice() throws Exception {
        Screens.signIn();
        Map<String, String> order = Screens.call(WashApi.washApi.getRechargeOrderNo("", 1, 30.0, "充值", 0.0, 1, 1, 0, 0));
        // The order number from the server's answer identifies which order the notice marks paid;
        // the 200 answer is checked before the user info is fetched again.
        HttpURLConnection notify = (HttpURLConnection) new URL(WasherServer.shared().url() + "/api/pay/notify?orderNo=" + order.get("orderNo")).openConnection();
        notify.setRequestMethod("POST");
        assertEquals(200, notify.getResponseCode());
        // Saved after the payment, so the user info in AppState carries the new balance when the
        // page opens.
        AppState.saveUserInfo(Screens.call(WashApi.washApi.getUserInfo("440100")));

        HostActivity host = Screens.open(157);
        assertEquals("30.00", Screens.text(host, R.id.totalMoneyTV));
        assertEquals("30.00", Screens.text(host, R.id.rechargeMoneyTV));
        assertEquals("0.00", Screens.text(host, R.id.sendMoneyTV));
        // The device is cleared right before the tap, so the recharge path meets no bound device.
        AppState.setWashingDevice(null);
        host.findViewById(R.id.rechargeTV).performClick();
        assertEquals("请先绑定设备", ShadowToast.getTextOfLatestToast());
    }
}
