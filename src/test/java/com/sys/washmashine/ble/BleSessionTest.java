/*
 * Robolectric tests that run the app's Bluetooth washer sessions end to end. BleUtil and
 * CateOneBleOper scan for and talk to a BleWasher advertising under a name, and BleTimerUtil polls
 * its status. WasherServer logs the relay, upload and session calls in bleOps, which ops filters
 * by op and device name. setUp signs in a new phone number, points RetrofitClient at the server
 * through a system property and hosts a Fragment in a FragmentActivity. tearDown stops the timer,
 * disconnects devices and clears the AppState flags a test may leave set. Tests wait with await,
 * which advances the main looper in step with real time.
 */
package com.sys.washmashine.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.clj.fastble.BleManager;
import com.sys.AppState;
import com.sys.washmashine.bean.common.ServerResult;
import com.sys.washmashine.bean.common.Userinfo;
import com.sys.washmashine.bean.event.BLEEvent;
import com.sys.washmashine.bean.event.BLEWashing;
import com.sys.washmashine.bean.event.BaseEvent;
import com.sys.washmashine.core.ktx.ContextKt;
import com.sys.washmashine.network.retrofit.api.RetrofitClient;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.ui.dialog.BleConnectDialog;
import com.sys.washmashine.ui.dialogFragment.ConnectBleDialogFragment;
import com.sys.washmashine.ui.dialogFragment.base.BluetoothOpenDialogFragment;
import com.sys.washmashine.utils.ActivityTracker;
import com.sys.washmashine.utils.BleTimerUtil;
import com.sys.washmashine.utils.BleUtil;
import com.sys.washmashine.utils.DeviceStateUtils;
import com.sys.washmashine.utils.TipUtil;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import packet.CommandPacket;
import ralnenix.CateOneBleOper;
import standin.washer.BleWasher;
import standin.washer.WasherServer;
import washer.protocol.MachineProtocol;

/** The Bluetooth washer jobs through BleUtil, CateOneBleOper, BleTimerUtil and BLEEvent against the stand-in machine and server. */
@RunWith(RobolectricTestRunner.class)
public class BleSessionTest {
    /**
     * Static, so it keeps counting across the tests in this class, and each test registers a
     * different phone number.
     */
    static int phones = 13900000;
    WasherServer server;
    FragmentActivity activity;
    Fragment page;
    /**
     * Codes of the BaseEvents posted on the default EventBus while this test is registered, filled
     * by onEvent; connectFailureClosesTheLoadingAndIsReported waits for code 305 here.
     */
    final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The Robolectric application goes to the app's context, tip and activity-tracker helpers
        // before any BLE code runs.
        ContextKt.initContext(RuntimeEnvironment.getApplication());
        TipUtil.init(RuntimeEnvironment.getApplication());
        ActivityTracker.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // The shadow adapter reports Bluetooth on for every test; bluetoothOffAsksToSwitchItOn
        // turns it back off for its own case.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleManager.getInstance().init(RuntimeEnvironment.getApplication());
        server = WasherServer.shared();
        // The property points RetrofitClient at WasherServer's URL and is set before login, whose
        // calls go through it.
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.url());
        // The increment runs first, so the first test signs in as 13900001077 and the next as
        // 13900002077.
        login(String.valueOf(++phones) + "077");
        // A bare FragmentActivity with a view-less Fragment, committed at once with commitNow,
        // supplies the activity and page the BLE helpers' init calls take, and a fragment manager
        // for the dialogs they show.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        // Touches BLEEvent's singleton so it exists before a test calls setControl on it or a
        // session uses it.
        BLEEvent.instance();
        // Registering here and unregistering in tearDown keeps onEvent from adding a later test's
        // events to this instance's list.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        // Stops the polling timer that statusPollingRescansAndUploadsEveryTick starts, so its
        // ticks do not run on into the next test.
        BleTimerUtil.getInstance(activity).stopTimer();
        BleManager.getInstance().disconnectAllDevice();
        // AppState is reached statically and outlives the test instance, so the request and
        // pending-control flags are reset by hand.
        AppState.setRequesting(false);
        AppState.setControlPending(false);
    }

    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        // Only the code is kept, whatever the event's type argument.
        events.add(event.getCode());
    }

    /** Registers and logs in on the stand-in (captcha picture, SMS code), as the relays need a session. */
    static void login(String phone) throws Exception {
        // The order matters: the captcha picture is fetched for the uuid first, then its code is
        // read back with captchaOf, then the SMS code is requested and read with smsCodeOf for
        // register.
        WashApi.ApiService api = WashApi.washApi;
        // The nanoTime suffix gives each login its own uuid, so captchaOf reads this request's
        // code.
        String uuid = "b" + System.nanoTime();
        // resolve turns the fixed URL into one on the configured server; the picture body is
        // closed unread.
        new URL(RetrofitClient.resolve("https://washer.example/api/ImageServlet/getImg?uuid=" + uuid)).openStream().close();
        // toBlocking().single() waits for the one result, so the SMS code has been asked for
        // before smsCodeOf reads it.
        api.getValidCode(phone, uuid, WasherServer.shared().captchaOf(uuid)).toBlocking().single();
        ServerResult<Userinfo> r = api.register(phone, "e10adc3949ba59abbe56e057f20f883e", "440100",
                WasherServer.shared().smsCodeOf(phone), "dev", "phone").toBlocking().single();
        // The returned Userinfo is saved in AppState, giving the later requests their signed-in
        // user.
        AppState.saveUserInfo(r.getRsObj());
    }

    /** The device in use, with the kind's flags as the program sets them (DeviceStateUtils). */
    static WashingDevice device(String id, String name) {
        WashingDevice d = new WashingDevice();
        d.setId(id);
        d.setName(name);
        d.setStatus(WashingDevice.Status.UP_STATUS_IDLE);
        DeviceStateUtils.updateDeviceState(d);
        return d;
    }

    /**
     * Runs the main looper until the condition holds, as the phone would: its clock no faster than the
     * real one, so the app's timeouts don't fire before the stand-ins' real threads can answer.
     */
    static void await(BooleanSupplier done) throws Exception {
        // At most 1000 rounds of 20 ms, about 20 seconds of real time in all, each matched by 20
        // ms of looper time.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            // The real sleep comes before the looper advance, so a timeout posted on the main
            // looper can't fire before the same span has passed for the BleWasher and server
            // threads.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checked once more after the loop so a condition met in the last round passes; on failure
        // the message carries bleOps to show how far the session got.
        assertTrue("timed out; relays: " + WasherServer.shared().bleOps(), done.getAsBoolean());
    }

    /**
     * Server calls of one op for one device name, in the order bleOps gives them; an unmatched
     * pair gives an empty list, and a get(0) on it then fails the test.
     */
    List<Map<String, Object>> ops(String op, String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : server.bleOps()) {
            if (op.equals(m.get("op")) && name.equals(m.get("deviceName"))) out.add(m);
        }
        return out;
    }

    @Test
    public void pureBleMachineScannedConnectedAndStarted() throws Exception {
        device("5", "XY-BLE-1");
        // The control is an int array; per the asserts below its second and third entries arrive
        // at the washer as mode 2 and level 3.
        BLEEvent.instance().setControl(new int[]{0, 2, 3});
        BleWasher washer = new BleWasher(BleWasher.Kind.PURE_BLE, "XY-BLE-1").advertise();
        BleUtil.getInstance().init(RuntimeEnvironment.getApplication(), activity, page);
        // startScan takes the name the washer advertises and the device id.
        BleUtil.getInstance().startScan("XY-BLE-1", "5");
        await(() -> washer.washing);
        assertEquals(2, washer.mode);
        assertEquals(3, washer.level);
        // the control went to the server first (setOper type 1), then to the washer
        assertEquals("1", ops("upload", "XY-BLE-1").get(0).get("type"));
        // The session goes on after the washer starts: the device held in AppState later reaches
        // status value 2.
        await(() -> AppState.getWashingDevice().getStatus().value() == 2);
    }

    @Test
    public void relayedMachineStartedThroughTheServerSteps() throws Exception {
        WashingDevice d = device("4", "LR-1");
        // Here the control comes from the device's own wash mode and water level with
        // controlPending set, not from BLEEvent.setControl; tearDown clears the flag.
        AppState.setControlPending(true);
        d.setWashMode(1);
        d.setWaterLevel(2);
        BleWasher washer = new BleWasher(BleWasher.Kind.RELAY, "LR-1").advertise();
        BleUtil.getInstance().init(RuntimeEnvironment.getApplication(), activity, page);
        BleUtil.getInstance().startScan("LR-1", "3");
        await(() -> washer.washing);
        assertEquals(1, washer.mode);
        assertEquals(2, washer.level);
        // The relay list keeps the order the server got the calls, so its indexes pin the step
        // order: an empty reviceCode first, one beginning aaaa0b next, and type 1 at the fourth.
        List<Map<String, Object>> relay = ops("relay", "LR-1");
        assertEquals("", relay.get(0).get("reviceCode"));
        assertTrue(((String) relay.get(1).get("reviceCode")).startsWith("aaaa0b"));
        assertEquals("1", relay.get(3).get("type"));
    }

    @Test
    public void cateOneSessionKeyInfoHeartbeatAndStart() throws Exception {
        device("7", "CATE-1");
        BleWasher washer = new BleWasher(BleWasher.Kind.CATE_ONE, "CATE-1").advertise();
        // the device page starts the session with its broadcast
        CateOneBleOper.getInstance().init(RuntimeEnvironment.getApplication(), activity, page);
        // The broadcast carries payType 1, washMode 3 and waterLevel 1, which the asserts read
        // back as the washer's mode 3 and level 1.
        activity.sendBroadcast(new Intent(CateOneBleOper.ACTION_START).putExtra("payType", 1).putExtra("washMode", 3).putExtra("waterLevel", 1));
        await(() -> washer.washing);
        assertEquals(3, washer.mode);
        assertEquals(1, washer.level);
        // CateOne session calls are filed under the signed-in user's name, not the device name, so
        // ops filters by the user.
        String user = AppState.getUser().getName();
        // Exactly one key call for the whole session.
        assertEquals(1, ops("key", user).size());
        assertEquals("CATE-1 idle", ops("info", user).get(0).get("data"));
        assertEquals("beat 45", ops("heartbeat", user).get(0).get("data"));
        // The wash call carries the broadcast's washMode 3 as washingMode.
        assertEquals(3, ops("wash", user).get(0).get("washingMode"));
        // the session ends on the washer's fourth device info (an upload that meets a write in progress is
        // dropped, so the server may miss the washing one)
        await(() -> CateOneBleOper.getInstance().deviceInfoCount == 4 && CateOneBleOper.getInstance().getConnectedDevice() == null);
        // the control was used up when it was sent: a relayed washer's status check afterwards starts nothing
        device("4", "LR-2");
        BleWasher relayed = new BleWasher(BleWasher.Kind.RELAY, "LR-2").advertise();
        BleUtil.getInstance().init(RuntimeEnvironment.getApplication(), activity, page);
        BleUtil.getInstance().startScan("LR-2", "3");
        // Three relay calls and a dropped connection mark the end of the status check;
        // relayedMachineStartedThroughTheServerSteps reached a fourth relay call, the start with
        // type 1.
        await(() -> ops("relay", "LR-2").size() == 3 && BleUtil.getInstance().getConnectedDevice() == null);
        assertFalse(relayed.washing);
    }

    @Test
    public void statusPollingRescansAndUploadsEveryTick() throws Exception {
        device("5", "XY-POLL");
        new BleWasher(BleWasher.Kind.PURE_BLE, "XY-POLL").advertise();
        BleUtil.getInstance().init(RuntimeEnvironment.getApplication(), activity, page);
        BleTimerUtil timer = BleTimerUtil.getInstance(activity);
        // A 1.5 second interval lets two ticks fit well within await's 20 seconds.
        timer.intervalMillis = 1500;
        timer.checkAndStartTimer();
        // each tick reads the washer's status and uploads it in check mode (type 0, 45 minutes)
        await(() -> ops("upload", "XY-POLL").size() >= 2);
        assertEquals("0", ops("upload", "XY-POLL").get(0).get("type"));
        assertEquals("45", ops("upload", "XY-POLL").get(1).get("timeRemain"));
    }

    @Test
    public void connectFailureClosesTheLoadingAndIsReported() throws Exception {
        device("7", "CATE-FAR");
        BleWasher far = new BleWasher(BleWasher.Kind.CATE_ONE, "CATE-FAR");
        // refuse is set before advertise, so the washer already refuses when the scan finds it.
        far.refuse = true;
        far.advertise();
        CateOneBleOper.getInstance().init(RuntimeEnvironment.getApplication(), activity, page);
        // The loading dialog is opened by hand and the looper idled so its fragment transaction
        // runs; the assert makes sure it is showing before the failure is tried.
        BleConnectDialog.getInstance(activity).showLoading("正在连接洗衣机，请稍等 ...");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ConnectBleDialogFragment.class.getSimpleName()));
        CateOneBleOper.getInstance().startScan("CATE-FAR", "7");
        // Waits for event code 305 to reach onEvent through EventBus.
        await(() -> events.contains(305));
        // After the failure is posted, the loading dialog's fragment is gone from the manager
        // under its class-name tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ConnectBleDialogFragment.class.getSimpleName()));
    }

    @Test
    public void bluetoothOffAsksToSwitchItOn() throws Exception {
        // Overrides setUp's enabled adapter for this test only.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        device("7", "CATE-2");
        CateOneBleOper.getInstance().init(RuntimeEnvironment.getApplication(), activity, page);
        activity.sendBroadcast(new Intent(CateOneBleOper.ACTION_START).putExtra("washMode", 1).putExtra("waterLevel", 2));
        // Idling lets the broadcast reach CateOneBleOper and the dialog transaction commit before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothOpenDialogFragment dialog = (BluetoothOpenDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(BluetoothOpenDialogFragment.class.getSimpleName());
        assertNotNull(dialog);
        dialog.requireView().findViewById(com.sys.washmashine.R.id.dialog_button).performClick();
        // The dialog button's click shows up on the activity's shadow as the next started
        // activity, with the system's enable-request action.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void framesSplitOverNotificationsAndTheControlFrameDate() {
        // Command 0 with no content builds a 10-byte frame, checked below.
        byte[] start = MachineProtocol.buildCommand(0, null);
        byte[] reply = {(byte) 0xAA, (byte) 0xAA, 12, 0, 0, 2, 1, 2, 3, 4, 5, 6};
        // The same 12 bytes are fed in two pieces, seven then five; the test expects no frame from
        // the first and a whole frame from the second, so parseFrame has to keep the partial bytes
        // between calls.
        assertNull(MachineProtocol.parseFrame(java.util.Arrays.copyOf(reply, 7)));
        CommandPacket frame = MachineProtocol.parseFrame(java.util.Arrays.copyOfRange(reply, 7, 12));
        assertEquals(2, frame.getType());
        // The content's string form is cut after its first 8 characters, leaving the six payload
        // bytes 1 to 6 as hex.
        assertEquals("010203040506", frame.getContent().toString().substring(8));
        assertEquals(10, start.length);
        // the month goes out as both digits: November is 11, not 1
        BLEWashing.instance().setMsgPwd();
        // setMsgControlBle takes 3, the control array and a date-time string; getMsgStoC then
        // returns the built bytes.
        BLEWashing.instance().setMsgControlBle(3, new int[]{0, 1, 2}, "2026-11-05 08:30:15");
        byte[] control = BLEWashing.instance().getMsgStoC();
        // Indexes 10, 11 and 12 hold the year's last two digits, the month and the day of that
        // string, each as a plain number.
        assertEquals(26, control[10]);
        assertEquals(11, control[11]);
        assertEquals(5, control[12]);
    }
}
