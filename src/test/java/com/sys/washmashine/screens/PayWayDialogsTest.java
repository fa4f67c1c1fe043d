package com.sys.washmashine.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sys.washmashine.R;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.mvp.fragment.washshop.PayWaySelectDialog4WashShop;
import com.sys.washmashine.mvp.fragment.washshop.PayWaySelectDialog4Web;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The two pay-way pickers (their payment step is the pay area's): price, the two ways, the pick, the close. */
@RunWith(RobolectricTestRunner.class)
public class PayWayDialogsTest {

    private ViewGroup show(HostActivity host, DialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), "payway");
        ShadowLooper.idleMainLooper();
        return dialog.requireView().findViewById(R.id.payway_container);
    }

    @Test
    public void webPickerPassesThePickedWay() throws Exception {
        HostActivity host = Screens.open(151);
        PayWaySelectDialog4Web dialog = new PayWaySelectDialog4Web(12.5);
        List<Object> picked = new ArrayList<>();
        dialog.setOnPaySelected((way, ico) -> { picked.add(way); picked.add(ico); return Unit.INSTANCE; });
        ViewGroup ways = show(host, dialog);
        assertEquals("需支付￥12.50", ((TextView) dialog.requireView().findViewById(R.id.title_text)).getText().toString());
        assertEquals(2, ways.getChildCount());
        assertEquals("微信", ((TextView) ways.getChildAt(0).findViewById(R.id.pay_way_name)).getText().toString());
        ways.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, picked.get(0));
        assertEquals("JD_ALIPAY", picked.get(1));
        assertTrue(dialog.isPaySelected());
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void washShopPickerClosesWithoutAPick() throws Exception {
        HostActivity host = Screens.open(151);
        PayWaySelectDialog4WashShop dialog = new PayWaySelectDialog4WashShop(8.0);
        boolean[] dismissed = {false};
        dialog.setDismissCallback(() -> { dismissed[0] = true; return Unit.INSTANCE; });
        ViewGroup ways = show(host, dialog);
        assertEquals("需支付￥8.00", ((TextView) dialog.requireView().findViewById(R.id.payway_v3_price)).getText().toString());
        assertEquals("支付宝", ((TextView) ways.getChildAt(1).findViewById(R.id.pay_way_name)).getText().toString());
        dialog.requireView().findViewById(R.id.payway_v3_close).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dismissed[0]);
        assertFalse(dialog.getSelected());
    }
}
