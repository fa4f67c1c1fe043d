/*
 * Runs the CateOne device page with the Bluetooth adapter off, so the start goes through
 * SocketClient to a VendorServer started for this test. The test waits for the start button to go
 * away, then compares VendorServer's machine for id 7 with AppState's device and the page's remain
 * and minute views.
 */
package com.sys.washmashine.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sys.AppState;
import com.sys.washmashine.R;
import com.sys.washmashine.bean.event.SocketClient;
import com.sys.washmashine.mvp.activity.base.HostActivity;
import com.sys.washmashine.ui.dialogFragment.ConfirmDialogFragment;
import com.sys.washmashine.ui.dialogFragment.WashingWaitDialogFragment;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.vendor.VendorServer;

/** Page 159 with Bluetooth off: the start goes as CMD08 over the socket, and the server's CMD09 shows the machine washing. */
@RunWith(RobolectricTestRunner.class)
public class CatOneSocketScreenTest {

    @Test
    public void withBluetoothOffTheStartGoesOverTheSocketAndThePageShowsTheWash() throws Exception {
        VendorServer vendor = VendorServer.start(0);
        // The property and the server are cleared and stopped in finally, so a failed assert
        // doesn't leave later tests dialling this server.
        System.setProperty(SocketClient.SERVER_PROPERTY, vendor.address());
        try {
            startsAWashOverTheSocket(vendor);
        } finally {
            System.clearProperty(SocketClient.SERVER_PROPERTY);
            vendor.stop();
        }
    }

    private void startsAWashOverTheSocket(VendorServer vendor) throws Exception {
        SocketClient.instance();
        // Bluetooth is off before the page opens, which sends the start over the socket instead of
        // BLE.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        HostActivity host = CatOneDeviceScreenTest.openDevicePage("13977700079");
        // Kept so the asserts can check that the page updated this same device object in AppState.
        WashingDevice device = AppState.getWashingDevice();
        TextView strategy = host.findViewById(R.id.tvDeviceStrategy);
        BleSessionTest.await(() -> strategy.getText().toString().startsWith("支付"));

        host.findViewById(R.id.btnStartWash).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ConfirmDialogFragment) host.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.class.getSimpleName()))
                .requireView().findViewById(R.id.dialog_button).performClick();
        View start = host.findViewById(R.id.btnStartWash);
        // The start button going away is the page's sign that the server's answer has come
        // through.
        BleSessionTest.await(() -> start.getVisibility() == View.GONE);
        // Id 7 is the device id openDevicePage sets.
        WashingDevice machine = vendor.machines.get("7");
        assertEquals(WashingDevice.Status.UP_STATUS_WASHING, machine.getStatus());
        assertEquals(1, machine.getWashMode());
        assertEquals(WashingDevice.Status.UP_STATUS_WASHING, device.getStatus());
        assertEquals(View.GONE, start.getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.tvDeviceRemain).getVisibility());
        // The minute view shows the machine's left minutes as a plain number.
        assertEquals(String.valueOf(machine.getLeftMinutes()), ((TextView) host.findViewById(R.id.tvDeviceMinute)).getText().toString());
        assertNull(host.getSupportFragmentManager().findFragmentByTag(WashingWaitDialogFragment.class.getSimpleName()));
    }
}
