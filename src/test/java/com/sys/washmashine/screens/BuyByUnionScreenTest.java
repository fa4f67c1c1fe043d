/*
 * Walks the UnionPay voucher page, id 155. The tests sign in through Screens, open the page,
 * confirm the purchase dialog and check that UnionPay's pay activity is started for result with
 * the server order number in the tn extra. The first test passes that activity's own result back,
 * then a paid result after calling the server's pay notify URL. It checks the fail toast, the
 * button enabling again and the voucher count. The second test clears the stored user's offer
 * first, so the page has to take the offer from the user it loads. Each test initializes
 * SugarContext before signing in.
 */
package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class BuyByUnionScreenTest {

    @After
    public void tearDown() {
        AppState.setLoggedIn(false);
    }

    /** Page 155 reads the area's UnionPay offer; buying makes a server order and hands its number to UnionPay, whose answer comes back to the page. */
    @Test
    public void buyVouchersHandsOrderToUnionPay() throws Exception {
        // Sugar ORM needs its context before stored records are read or written.
        SugarContext.init(RuntimeEnvironment.getApplication());
        Screens.signIn();
        ActivityController<HostActivity> page = Robolectric.buildActivity(HostActivity.class,
                HostActivity.intentOf(Robolectric.buildActivity(HostActivity.class).get(), 155)).setup();
        HostActivity host = page.get();
        // Lets the page finish its start-up work before the stored offer is read.
        ShadowLooper.idleMainLooper();
        // The area's first UnionPay offer, already on the stored user after sign-in, costs 9.90.
        assertEquals("9.90", AccountSession.getUserinfo().getUnionpay().get(0).getPayMoney());

        host.findViewById(R.id.buyUnionNow).performClick();
        // The confirm dialog appears after the click, so poll the fragment list for it.
        Screens.await(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        DialogFragment confirm = (DialogFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        // dialog_button confirms the purchase, which sends the order request to the server.
        confirm.requireView().findViewById(R.id.dialog_button).performClick();
        ShadowActivity shadow = Shadows.shadowOf(host);
        // UnionPay's activity is started only after the server order returns, so wait for any
        // started activity.
        Screens.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(UPPayStandInActivity.class.getName(), started.intent.getComponent().getClassName());
        // Server order numbers start with R. The same number is used in the notify call below.
        assertTrue(started.intent.getStringExtra("tn").startsWith("R"));
        // The buy button stays disabled while the order is out.
        assertTrue(!host.findViewById(R.id.buyUnionNow).isEnabled());

        // the stand-in's pay page answers fail: the page shows its fail message (a toast) and, shown again,
        // lets the user place another order
        page.pause();
        // Built from the same intent, UnionPay's activity sets its own result code and intent,
        // which are passed back unchanged.
        UPPayStandInActivity pay = Robolectric.buildActivity(UPPayStandInActivity.class, started.intent).setup().get();
        // Counted first, so exactly one new toast is expected from the result.
        int toasts = ShadowToast.shownToastCount();
        // Results are delivered between pause and resume, as Android calls onActivityResult before
        // onResume.
        shadow.receiveResult(started.intent, Shadows.shadowOf(pay).getResultCode(), Shadows.shadowOf(pay).getResultIntent());
        page.resume();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // After a failed payment, the page lets the user buy again.
        Screens.await(() -> host.findViewById(R.id.buyUnionNow).isEnabled());

        // paid (the pay platform's notice, and the pay page's answer): 剩余洗衣券 counts the voucher on the same page
        new URL(Screens.server().url() + "/api/pay/notify?orderNo=" + started.intent.getStringExtra("tn")).openStream().close();
        page.pause();
        // A paid result is delivered only after the server has been told the order is paid.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        page.resume();
        // One bought voucher makes the count 1, shown without leaving the page.
        Screens.await(() -> "1".equals(Screens.text(host, R.id.restQuanTV)));
    }

    /** The stored user has no offer yet: the one that comes with the page's fresh user is the one bought. */
    @Test
    public void offerOfTheFreshUserIsBought() throws Exception {
        SugarContext.init(RuntimeEnvironment.getApplication());
        Screens.signIn();
        // Clears the offer so the page cannot rely on the stored user.
        AccountSession.getUserinfo().setUnionpay(null);
        HostActivity host = Screens.open(155);
        // Opening the page loads a fresh user, whose offer refills the stored one.
        Screens.await(() -> AccountSession.getUserinfo().getUnionpay() != null);

        host.findViewById(R.id.buyUnionNow).performClick();
        Screens.await(() -> host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        DialogFragment confirm = (DialogFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        confirm.requireView().findViewById(R.id.dialog_button).performClick();
        Screens.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The offer taken from the fresh user leads to the same UnionPay start.
        assertEquals(UPPayStandInActivity.class.getName(),
                Shadows.shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
