/*
 * Takes the deposit page 156 from the server's load to a paid close. Before the page opens, the
 * test puts a named device, a cash strategy with freeDays "30" and strategy type 0 into AppState.
 * The page then shows the server's deposit and a month price of "30". A click on pay brings up a
 * DialogFragment; the test picks its first payment way and waits until the pay button is disabled
 * and PayManager holds a WeChat API. Calling PayManager's callback then finishes the host with
 * result code 1. tearDown resets the login flag, device and strategy because AppState is kept
 * across tests.
 */
package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.utils.PayManager;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayDepositScreenTest {

    @After
    public void tearDown() {
        AppState.setLoggedIn(false);
        AppState.setWashingDevice(null);
        AppState.setCashStrategy(null);
    }

    /** Page 156 shows the server's deposit; paying by WeChat makes the order, and the paid answer closes the page. */
    @Test
    public void payDepositThroughWeChat() throws Exception {
        Screens.signIn();
        WashingDevice device = new WashingDevice();
        device.setName("D100");
        AppState.setWashingDevice(device);
        Map<String, String> month = new HashMap<>();
        month.put("freeDays", "30");
        AppState.setCashStrategy(month);
        AppState.setStrategyType(0);

        HostActivity host = Screens.open(156);
        // The deposit comes from the server on another thread, so the text is polled until it
        // reads "20.00" instead of being read once.
        Screens.await(() -> Screens.text(host, R.id.depositTV).equals("20.00"));
        // The expected month price is the freeDays value put into the strategy above.
        assertEquals("30", Screens.text(host, R.id.monthPriceTV));
        host.findViewById(R.id.payDepositBtn).performClick();
        // The payment choice appears as a DialogFragment added to the host's fragment manager, so
        // it is found by type among the host's fragments.
        Screens.await(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        ViewGroup ways = dialog.requireView().findViewById(R.id.itemsLayout);
        ways.getChildAt(0).performClick(); // 微信支付
        // The callback below is only called after both hold: the button is disabled and wxApi is
        // set, so the order step has run before the paid answer arrives.
        Screens.await(() -> !host.findViewById(R.id.payDepositBtn).isEnabled() && PayManager.getInstance().wxApi != null);

        PayManager.getInstance().getCallback().onSuccess(); // WeChat's paid answer, as its pay-result page hands it on
        assertTrue(host.isFinishing());
        // The page ends with result code 1 for its caller once the deposit is paid.
        assertEquals(1, Shadows.shadowOf(host).getResultCode());
    }
}
