/*
 * Robolectric tests of the CateOne device page, which HostActivity shows for page id 159.
 * openDevicePage signs in, puts a named device, strategy type 2 and a strong-wash price in
 * AppState, then builds the activity and checks which fragment it hosts. The tests read the page's
 * text views, press its buttons and answer its dialogs. The wash test follows the whole start:
 * confirm dialog, the page's broadcast to the CateOne session, a BleWasher that starts washing,
 * then the status view and the server's recorded calls.
 */
package com.sys.washmashine.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.core.ktx.ContextKt;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.mvp.fragment.wash.NewCatOneDeviceFragment;
import com.sys.washmashine.network.retrofit.api.RetrofitClient;
import com.sys.washmashine.ui.dialogFragment.ConfirmDialogFragment;
import com.sys.washmashine.ui.dialogFragment.WashingWaitDialogFragment;
import com.sys.washmashine.ui.view.DeviceStatusView;
import com.sys.washmashine.ui.dialogFragment.WashingModeDialogFragment;
import com.sys.washmashine.ui.dialogFragment.WaterLevelDialogFragment;
import com.sys.washmashine.utils.TipUtil;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.washer.BleWasher;
import standin.washer.WasherServer;

/** The CateOne device page (159) opened through HostActivity: the stand-ins' device and price, then a wash started on the washer. */
@RunWith(RobolectricTestRunner.class)
public class CatOneDeviceScreenTest {

    static HostActivity openDevicePage(String phone) throws Exception {
        ContextKt.initContext(RuntimeEnvironment.getApplication());
        TipUtil.init(RuntimeEnvironment.getApplication());
        // The property is set before login, as login's calls go through RetrofitClient.
        System.setProperty(RetrofitClient.SERVER_PROPERTY, WasherServer.shared().url());
        BleSessionTest.login(phone);
        WashingDevice device = new WashingDevice();
        device.setId("7");
        device.setName("CATE-9");
        // Strong time 42 is what the minute view shows as soon as the page opens.
        device.setStrongTime(42);
        device.setStatus(WashingDevice.Status.valueOf(0));
        // AppState holds the device, strategy and price before the activity is built, as the tests
        // read the page's views right after setup.
        AppState.setWashingDevice(device);
        AppState.setStrategyType(2);
        // With strategy type 2 this price is what the strategy text shows once loaded, as 4 with
        // no decimals.
        AppState.getWaterConstants().put("priceStrong", "4.00");
        // EXTRA_ID 159 picks the page HostActivity hosts; setup takes the activity through create,
        // start and resume.
        HostActivity host = Robolectric.buildActivity(HostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HostActivity.class).putExtra(HostActivity.EXTRA_ID, 159)).setup().get();
        assertTrue(host.getPage() instanceof NewCatOneDeviceFragment);
        return host;
    }

    @Test
    public void devicePageShowsTheWasherAndStartsAWash() throws Exception {
        // Each test here passes its own phone number, so the registrations don't clash on the
        // shared WasherServer.
        HostActivity host = openDevicePage("13977700077");
        TextView name = host.findViewById(R.id.tvDeviceNameOrError);
        TextView strategy = host.findViewById(R.id.tvDeviceStrategy);
        assertEquals("设备：CATE-9", name.getText().toString());
        assertEquals("42", ((TextView) host.findViewById(R.id.tvDeviceMinute)).getText().toString());
        // the card history comes from the stand-in server, then the per-wash price shows
        BleSessionTest.await(() -> strategy.getText().toString().startsWith("支付"));
        assertEquals("支付 4元", strategy.getText().toString());

        // start washing: confirm, and the page's broadcast starts the CateOne session with the washer
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The washer advertises CATE-9, the name openDevicePage gave the device.
        BleWasher washer = new BleWasher(BleWasher.Kind.CATE_ONE, "CATE-9").advertise();
        host.findViewById(R.id.btnStartWash).performClick();
        // A second of looper time lets the click's confirm dialog show and commit before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ConfirmDialogFragment confirm = (ConfirmDialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag(ConfirmDialogFragment.class.getSimpleName());
        // No mode or level was picked on the page, and the washer later reports mode 1 and level
        // 2.
        confirm.requireView().findViewById(R.id.dialog_button).performClick();
        // the session ends on the washer's fourth device info: the wait dialog closes, the page shows the wash
        DeviceStatusView status = host.findViewById(R.id.llDeviceStatus);
        // Waits on the page's status view rather than the washer, so the page has taken the update
        // in by the time the asserts run.
        BleSessionTest.await(() -> status.getStatus() == 2);
        assertTrue(washer.washing);
        assertEquals(1, washer.mode);
        assertEquals(2, washer.level);
        // one press, one wash control: the control is used up once it is sent
        String user = AppState.getUser().getName();
        // Counts wash calls filed under the user's name across all of bleOps, so a second start
        // from this press would show as 2.
        assertEquals(1, WasherServer.shared().bleOps().stream().filter(m -> "wash".equals(m.get("op")) && user.equals(m.get("deviceName"))).count());
        assertEquals("洗衣中", status.getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.btnStartWash).getVisibility());
        assertNull(host.getSupportFragmentManager().findFragmentByTag(WashingWaitDialogFragment.class.getSimpleName()));
    }

    /** The water-level and mode dialogs: each row reads its item's name and own description; a tap picks it. */
    /** A chosen device with no signed-in user: the page still opens (the card count is taken as 0). */
    @Test
    public void devicePageOpensWithNoUser() throws Exception {
        // openDevicePage signs in and stores the device; signing out afterwards leaves a chosen
        // device with no user for the second page.
        openDevicePage("13977700080");
        AppState.setLoggedIn(false);
        // A second HostActivity for page 159 is built after sign-out, with the device still set in
        // AppState.
        HostActivity host = Robolectric.buildActivity(HostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HostActivity.class).putExtra(HostActivity.EXTRA_ID, 159)).setup().get();
        // isResumed shows the page got through setup with no user.
        assertTrue(host.getPage().isResumed());
    }

    @Test
    public void levelAndModeRowsShowTheirOwnNames() throws Exception {
        // Both flags are set before openDevicePage so the page offers both modes when it builds;
        // the finally block removes them, as the constants map outlives the test.
        AppState.getWaterConstants().put("strongShowIf", "true"); // the modes the server offers
        AppState.getWaterConstants().put("standardShowIf", "true");
        try {
            HostActivity host = openDevicePage("13977700078");
            host.findViewById(R.id.btnDeviceWaterLevel).performClick();
            // Idling lets the dialog fragment commit before its rows are read.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup rows = host.getSupportFragmentManager().findFragmentByTag(WaterLevelDialogFragment.class.getSimpleName())
                    .requireView().findViewById(R.id.itemsLayout);
            // Each row reads the item's name, two spaces, then its own description; rows 0 and 2
            // are checked.
            assertEquals("水位高  高 ( 2/3 总水量 )", ((TextView) rows.getChildAt(0)).getText().toString());
            assertEquals("水位低  低 ( 1/3 总水量 )", ((TextView) rows.getChildAt(2)).getText().toString());
            // Tapping a row writes only its name, without the description, into the page's level
            // label.
            rows.getChildAt(0).performClick();
            assertEquals("水位高", ((TextView) host.findViewById(R.id.tvDeviceWaterLevel)).getText().toString());

            host.findViewById(R.id.btnDeviceWashingMode).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            rows = host.getSupportFragmentManager().findFragmentByTag(WashingModeDialogFragment.class.getSimpleName())
                    .requireView().findViewById(R.id.itemsLayout);
            // A description may hold a line break, kept as is in the row text.
            assertEquals("强力洗  中途静止为衣物浸泡\n适用较脏的衣物", ((TextView) rows.getChildAt(0)).getText().toString());
            assertEquals("标准洗  适用一般日常洗涤物", ((TextView) rows.getChildAt(1)).getText().toString());
        } finally {
            AppState.getWaterConstants().remove("strongShowIf");
            AppState.getWaterConstants().remove("standardShowIf");
        }
    }
}
