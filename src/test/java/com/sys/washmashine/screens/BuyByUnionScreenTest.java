package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.orm.SugarContext;
import com.sys.AccountSession;
import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.unionpay.UPPayStandInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BuyByUnionScreenTest {

    @After
    public void tearDown() {
        AppState.setLoggedIn(false);
    }

    /** Page 155 reads the area's UnionPay offer; buying makes a server order and hands its number to UnionPay. */
    @Test
    public void buyVouchersHandsOrderToUnionPay() throws Exception {
        SugarContext.init(RuntimeEnvironment.getApplication());
        Screens.signIn();
        HostActivity host = Screens.open(155);
        assertEquals("9.90", AccountSession.getUserinfo().getUnionpay().get(0).getPayMoney());

        host.findViewById(R.id.buyUnionNow).performClick();
        Screens.await(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        DialogFragment confirm = (DialogFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        confirm.requireView().findViewById(R.id.dialog_button).performClick();
        ShadowActivity shadow = Shadows.shadowOf(host);
        Screens.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(UPPayStandInActivity.class.getName(), started.intent.getComponent().getClassName());
        assertTrue(started.intent.getStringExtra("tn").startsWith("R"));
        assertTrue(!host.findViewById(R.id.buyUnionNow).isEnabled());
    }
}
