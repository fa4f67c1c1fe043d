/*
 * Finds a washing machine over Bluetooth LE by the name passed to startScan, connects to it, picks
 * a write characteristic and a notify characteristic, and then drives one of two exchanges.
 * Devices whose id is "5" get frames built and checked locally by BLEWashing. Every other device
 * has its reply bytes relayed to the backend through WashApi in numbered steps (mStep), and each
 * backend reply is written back to the device. init must run first, because it sets up BleManager
 * and the weak activity and fragment references that the dialogs and requests read. Control then
 * flows startScan → onScanning → connect → discoverCharacteristics → setNotify → onNotifySuccess,
 * which sends either a status frame or the first backend request. The flags, buffers and timers
 * held in fields are shared by all of these callbacks, and closeBle clears them through
 * resetAllParams.
 */
package com.sys.washmashine.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.sys.AppState;
import com.sys.SingletonFactory;
import com.sys.washmashine.bean.event.BLEWashing;
import com.sys.washmashine.bean.event.BaseEvent;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.ui.dialog.BleConnectDialog;
import com.valrirex.protocol.common.device.entity.WashingDevice;
import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 1.蓝牙初始化，其他蓝牙状态初始化
 * 2.蓝牙搜索，连接成功后开始发送消息（检测模式，扫描，控制模式，连接等）
 */
public class BleUtil {

    /**
     * Frame being assembled by handleReceive: a first chunk is stored as is, and a second chunk is
     * appended to it through BLEWashing.byteMerger.
     */
    private byte[] receiveBuffer;
    /**
     * A split frame is assumed to come in two chunks at most, because the chunk after the first
     * always clears this flag and the frame is checked.
     */
    private boolean partialPacket; // 分包标志
    /**
     * Set when the first state or handshake frame is accepted, and cleared by resetAllParams and
     * by a failed connect; handleReceive uses it to tell the first status frame (event 103) from
     * later ones (events 301/302).
     */
    private boolean stateReceived; // 状态帧标志
    private boolean controlStarted; // 是否有控制命令
    /**
     * Reported to the callback as "checkMode" (1 or 0). When it is still true on a later status
     * frame that nobody is waiting for, the session is closed 100 ms later.
     */
    private boolean idle; // 检测模式标志
    /**
     * Always three single-digit values once set, either by setControlParams or by startControl
     * parsing a string such as "321".
     */
    private int[] controlParams;
    /**
     * Created by startCheckMode and cancelled only in closeBle, and there only when a device is
     * still connected.
     */
    private Timer checkTimer;
    /**
     * One Timer shared by all delayed forwards from handleActiveControl; resetAllParams cancels
     * it, so forwards still queued for a closed session are dropped.
     */
    private Timer forwardTimer;

    // 连接失败回调
    public interface ConnectFailCallback {
        /**
         * Called from onConnectFail in connect.
         */
        void connectFail(String msg);

        void disConnect(String msg);

        /**
         * Receives BLEWashing's decoded status map plus the "checkMode" entry on every status
         * frame from an id "5" device.
         */
        void checkStatus(Map<String, Integer> status);
    }

    /**
     * Must be set before a connection attempt can fail, because onConnectFail calls it without a
     * null check.
     */
    private ConnectFailCallback connectFailCallback;
    /**
     * Despite its name, it is compared with the advertised device name, both in the scan filter
     * and in getConnectedDevice.
     */
    private String deviceAddress;

    private BleUtil() {
    }

    /**
     * getInstance goes through this factory's get(); instance() itself builds a new BleUtil on
     * each call.
     */
    public static SingletonFactory<BleUtil> instanceFactory = new SingletonFactory<BleUtil>() {
        @Override
        public BleUtil instance() {
            return new BleUtil();
        }
    };

    public static BleUtil getInstance() {
        return instanceFactory.get();
    }


    public void setConnectFailCallback(ConnectFailCallback connectFailCallback) {
        this.connectFailCallback = connectFailCallback;
    }

    /**
     * 初始化蓝牙
     **/
    public void init(Application application, Activity activity, Fragment fragment) {
        // Loads the password into BLEWashing, keeps the activity and fragment only weakly, and
        // sets BleManager to retry a dropped connection 4 times, 1000 ms apart, with a 6000 ms
        // connect timeout.
        BLEWashing.instance().setMsgPwd();
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
        BleManager.getInstance().init(application);
        BleManager.getInstance().enableLog(true).setReConnectCount(4, 1000L).setConnectOverTime(6000);
        EventBusUtil.postSocketEvent(2103, "进行蓝牙其他操作");
    }


    // 剩余扫描重试次数
    private int step = 1;
    // 请求步骤
    private int mStep = 1;
    private boolean controlModeFlag = false;
    /**
     * Service that holds the chosen write characteristic. It is cleared and picked again on each
     * discovery.
     */
    private String serviceUuid;

    /**
     * Passing false starts the 10 s check-mode timer that later sets the flag back to true.
     * Passing true only sets it.
     */
    public void setIdle(boolean check) {
        this.idle = check;
        if (!check) startCheckMode();
    }

    public void setControlParams(int[] intParams) {
        // An array of any other length is ignored, and the previous parameters stay.
        if (intParams.length != 3) return;
        this.controlParams = intParams;
    }

    public void setControlStarted(boolean controlStarted) {
        this.controlStarted = controlStarted;
    }

    /**
     * The flags are reset even when no device is connected. The disconnect and the cancelling of
     * checkTimer only happen while the device is still listed as connected.
     */
    public void closeBle(String msg) {
        LogUtil2.d("BLEUtil", "关闭蓝牙！: " + msg);
        resetAllParams();
        if (getConnectedDevice() == null) {
            return;
        }
        LogUtil2.d("BLEUtil", "关闭蓝牙1111！: " + msg);
        BleManager.getInstance().disconnect(getConnectedDevice());
        BleManager.getInstance().disconnectAllDevice();
        if (checkTimer != null) {
            checkTimer.cancel();
            checkTimer.purge();
            checkTimer = null;
        }
    }

    private void resetAllParams() {
        LogUtil2.d("BLEUtil", "重置所有参数！ ");
        controlStarted = false;
        stateReceived = false;
        partialPacket = false;
        pendingResponse = null;
        idle = true;
        // Reloads the scan retry counter with 2, so after a reset startScan can run three scans in
        // all (2 → 1 → 0), where the first session after start gets two.
        step = 2;
        // The forwards still waiting belong to the session that ends here.
        if (forwardTimer != null) {
            forwardTimer.cancel();
            forwardTimer = null;
        }
    }

    /**
     * 写数据
     */
    private void writeBytes(byte[] data) {
        // Writes to the serviceUuid/characteristicUuid pair found by discoverCharacteristics. A
        // failed write ends the whole session through closeBle and hides both dialogs, while a
        // successful one is only logged.
        BleManager.getInstance().write(getConnectedDevice(),
                serviceUuid,
                characteristicUuid,
                data,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        LogUtil2.i("进入了", "203");
                        LogUtil2.d("BLEUtil", "发送指令成功: " + HexUtil.formatHexString(justWrite, true));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        LogUtil2.i("进入了", "204");
                        LogUtil2.e("BLEUtil", "onWriteFailure: " + exception);
                        closeBle("写入数据失败：" + exception);
                        DialogManager.getInstance().dismissWashingWaitDialog();
                        BleConnectDialog.getInstance(getActivity()).cancelLoading();
                    }
                });


    }


    /**
     * Reassigned whenever a write characteristic is met during discovery, and not cleared
     * beforehand like serviceUuid and notifyUuid.
     */
    private String characteristicUuid;
    private String notifyUuid;

    /**
     * 查找当前已连接的设备
     */
    public BleDevice getConnectedDevice() {
        // Linear search of BleManager's connected devices for the one whose name equals
        // deviceAddress. It returns null when the list is null or empty, or when no device
        // matches.
        if (BleManager.getInstance().getAllConnectedDevice() != null && !BleManager.getInstance().getAllConnectedDevice().isEmpty()) {
            for (BleDevice device : BleManager.getInstance().getAllConnectedDevice()) {
                if (device != null && device.getName() != null && device.getName().equals(deviceAddress)) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Runs after a connection succeeds. It reads the services of the connection's BluetoothGatt,
     * and if it cannot find both a write and a notify characteristic, no notification is set up
     * and the exchange stops here.
     */
    @SuppressLint("NewApi")
    private void discoverCharacteristics() {
        // 遍历服务和特征，提取出写、通知的UUID
        if (getConnectedDevice() == null) {
            return;
        }
        List<BluetoothGattService> serviceList = BleManager.getInstance().getBluetoothGatt(getConnectedDevice()).getServices();
        // Cleared so that the check after the loops only passes for characteristics found in this
        // discovery.
        serviceUuid = null;
        notifyUuid = null;
        for (BluetoothGattService service : serviceList) {
            String serviceId = service.getUuid().toString();
            List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
            for (BluetoothGattCharacteristic characteristic : characteristicList) {
                int charaProp = characteristic.getProperties();
                // 如果读写属性是“写”
                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0
                        || (charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                    // Each later write-capable characteristic overwrites the previous one, so the
                    // pair kept is the last one seen before both UUIDs are known. For example, a
                    // service with write W1, write W2 and then notify N1 keeps W2.
                    characteristicUuid = characteristic.getUuid().toString();
                    serviceUuid = serviceId;
                    Log.d("服务信息","serviceId:"+serviceUuid+",charaUUID:"+characteristicUuid);
                }

                // 如果读写属性是“通知”
                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    notifyUuid = characteristic.getUuid().toString();
                    Log.d("服务信息","charaUUIDNotify:"+notifyUuid);
                }

                // Once both a write UUID and a notify UUID are known, the inner loop stops
                // after the current characteristic, and later services are not visited.
                if (!StringUtils2.isEmpty(serviceUuid) && !StringUtils2.isEmpty(notifyUuid)) {
                    break;
                }
            }
            if (!StringUtils2.isEmpty(serviceUuid) && !StringUtils2.isEmpty(notifyUuid)) {
                break;
            }
        }
        // 服务UUID和通知UUID都有了，设置通知
        if (!StringUtils2.isEmpty(serviceUuid) && !StringUtils2.isEmpty(notifyUuid)) {
            setNotify();
        }
    }

    private void setNotify() {
        LogUtil2.d("BLEUtil", "setNotifySUID: " + serviceUuid);
        LogUtil2.d("BLEUtil", "setNotifyCUID: " + characteristicUuid);
        // Subscribes to notifyUuid under the same serviceUuid as the write characteristic, so the
        // notify characteristic is assumed to sit in that service.
        BleManager.getInstance().notify(getConnectedDevice(),
                serviceUuid, notifyUuid,
                new BleNotifyCallback() {


                    /**
                     * 收到设备数据，根据不同类型的蓝牙设备，进行相关操作
                     */
                    @Override
                    public void onCharacteristicChanged(final byte[] data) {
                        LogUtil2.d("BLEUtil", "蓝牙通知: 开始发送数据给已绑定并连接成功的设备");
                        LogUtil2.d("BLEUtil", "获取到的数据串是 " + HexUtil.formatHexString(data, true));
                        // Notifications are dropped while no current device or device id is known,
                        // because the id decides how the bytes are handled.
                        if (AppState.getWashingDevice() == null) {
                            return;
                        }
                        if (AppState.getWashingDevice().getId() == null) {
                            return;
                        }
                        /*区分不同的机器*/
                        if (TextUtils.equals(AppState.getWashingDevice().getId(), "5")) {
                            // Id "5" takes the local frame path. Every other id has its bytes
                            // relayed to the backend according to mStep.
                            handleReceive(data);
                        } else {
                            LogUtil2.d("BLEUtil", "蓝牙通知: 进入处理");
                            dispatchResponse(data);
                        }
                    }


                    // A failed subscription ends the session and hides both dialogs, so nothing is
                    // ever written to the device.
                    @Override
                    public void onNotifyFailure(BleException exception) {
                        closeBle("设置通知失败" + exception);
                        DialogManager.getInstance().dismissConnectBleDialog();
                        BleConnectDialog.getInstance(getActivity()).cancelLoading();
                        LogUtil2.d("BLEUtil", "蓝牙通知: 通知失败");

                    }
                    /**
                     * 设置通知成功
                     */
                    @Override
                    public void onNotifySuccess() {
                        // In query-only mode a single status frame is written. Otherwise the
                        // backend step sequence starts.
                        if (AppState.isQueryStatusOnly()) {
                            writeStatusMessage();
                        } else {
                            startFirstStep();
                        }
                        LogUtil2.d("BLEUtil", "蓝牙通知: 通知成功");
                    }

                });

    }

    /**
     * 发送状态帧
     */
    private void writeStatusMessage() {
        // Status frame built with argument 0 and written as is; the device's reply comes back
        // through onCharacteristicChanged.
        BLEWashing.instance().setMsgStoC(0);
        writeBytes(BLEWashing.instance().getMsgStoC());
        Log.i("BLEUtil", "蓝牙写入消息: 开始和设备传输数据");
    }

    /**
     * 发送第1步请求
     */
    private void startFirstStep() {
        // Clears mStep, first and chain before the guard, so even a call that then returns leaves
        // the step state at its start.
        resetStep();
        // A sequence already running keeps the device; the new notification subscription simply
        // does not start a second one.
        if (AppState.isRequesting()) {
            return;
        }
        if (AppState.getWashingDevice() == null) {
            return;
        }
        Log.i("BLEUtil", "新罗拉蓝牙: 不论控制还是空闲，都执行第一步请求");
        // Blocks a second sequence until handleResult clears it at the end of step 3 (idle) or
        // step 4, or a backend request fails.
        AppState.setRequesting(true);
        /*控制模式下从第3步开始请求*/

        if (AppState.isControlReady() && AppState.isWashControl()) {
            // When a control is ready and wanted, the relay skips steps 1 and 2: mStep is 3, and
            // the request uses the stored wash mode and water level with request step 1.
            BleConnectDialog.getInstance(getActivity()).showLoading("正在控制洗衣机，请稍等 ...");
            mStep = 3;
            sendWashRequestFromState("", 1);
        } else {

            // Plain start: request step 0 with an empty soc string and zero mode and level;
            // handleResult then moves mStep from 1 to 2.
            sendWashRequest("", 0, 0, 0);

        }

    }



    private String forwardUrl;

    /**
     * 扫描，获取到地址后连接成功，发送消息
     */
    synchronized public void startScan(final String address, final String forwardUrl) {
        Log.i("BLEUtil", "开始搜索: " + address + " " + forwardUrl + getConnectedDevice());
        // A null address or url leaves every field as it was and starts no scan.
        if (address == null || forwardUrl == null) {
            return;
        }
        this.deviceAddress = address;
        this.forwardUrl = forwardUrl;
        // The password is loaded again on every scan, including retries and reconnects.
        BLEWashing.instance().setMsgPwd();
        //  开始扫描前需构建扫描规则
        BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder()
                .setServiceUuids(null)
                .setDeviceName(true, address)
                .setDeviceMac(null)
                .setAutoConnect(false)
                .setScanTimeOut(9000L)
                .build();
        // Name filter set for this address, 9 s timeout, no auto-connect. The rule is replaced
        // each time startScan runs.
        BleManager.getInstance().initScanRule(scanRule);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            /**
             * 过滤出来目标设备，找到后停止扫描并连接
             * @param bleDevice 扫描到的设备
             */
            @Override
            public void onScanning(final BleDevice bleDevice) {
                // Only an exact name match is connected to. The scan is cancelled first, so this
                // callback connects at most once per scan.
                if (bleDevice != null && bleDevice.getName() != null) {
                    if (bleDevice.getName().equals(address)) {
                        BleManager.getInstance().cancelScan();
                        connect(bleDevice);
                    } else {
                        LogUtil2.d("BLEUtil", "蓝牙扫描: 扫描到其他设备，不含已经绑定的设备");
                    }
                } else {
                    LogUtil2.d("BLEUtil", "蓝牙扫描: 未扫描到任何设备");
                }
            }


            /**
             * 蓝牙扫描完成，未扫描到设备时重试
             */
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Worked retry count with step = 1: an empty first scan sets step to 0 and scans
                // again; an empty second scan sees step == 0, gives up, posts event 305 and sets
                // step back to stepFixed - 1 = 1 for the next attempt.
                int stepFixed = 2;
                LogUtil2.d("BLEUtil", "查找蓝牙设备介绍: " + scanResultList);
                // The retry calls startScan again, which is synchronized; it runs from the
                // scan-finished callback of the previous scan.
                if (scanResultList.size() < 1 && step > 0) {
                    step = step - 1;
                    startScan(address, forwardUrl);
                    LogUtil2.d("BLEUtil", "蓝牙扫描: 还剩" + step + "次扫描");
                } else if (scanResultList.size() < 1 && step == 0) {
                    // Restores the counter so that the next startScan again gets one retry.
                    step = stepFixed - 1;
                    /*连接失败就dismiss*/
                    BleConnectDialog.getInstance(getActivity()).cancelLoading();
                    DialogManager.getInstance().dismissConnectBleDialog();
                    AppState.setBleActive(false);
                    AppState.setBleSearching(false);
                    EventBusUtil.postEvent(false, new BaseEvent<>(305, "蓝牙无法连接"));
                    LogUtil2.d("BLEUtil", "蓝牙扫描: " + stepFixed + "次重复扫描结束，未扫描到设备");
                } else {
                    LogUtil2.d("BLEUtil", "蓝牙扫描: 扫描结束，还有其他情况");
                }
            }
        });
    }

    /**
     * 进行连接
     *
     * @param bleDevice
     */
    public void connect(final BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                LogUtil2.d("BLEUtil", "onConnectSuccess: ");
                // Characteristic discovery, and with it notification setup and the first write,
                // starts only after the GATT connection reports success.
                discoverCharacteristics();
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                LogUtil2.e("BLEUtil", "onConnectFail: " + exception);
                // Besides the callback, the failure is broadcast as event 305 so that pages
                // listening on the event bus stop waiting.
                connectFailCallback.connectFail("connect fail");
                stateReceived = false;
                AppState.setBleActive(false);
                EventBusUtil.postEvent(false, new BaseEvent<>(305, "蓝牙无法连接"));
                BleConnectDialog.getInstance(getActivity()).cancelLoading();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected,
                          BleDevice bleDevice,
                          BluetoothGatt gatt,
                          int status) {
                // Any disconnect, whether asked for or not, goes through closeBle, so the flags
                // and the step state are cleared each time.
                closeBle("onDisConnected");
                BleConnectDialog.getInstance(getActivity()).cancelLoading();
                DialogManager.getInstance().dismissConnectBleDialog();
            }

            @Override
            public void onStartConnect() {

            }
        });
    }

    /**
     * 由界面发送控制指令
     *
     * @param abcToControl
     */
    public void startControl(String abcToControl, String abcPwd) {

        // Other lengths are ignored with no write. Each of the three characters must be a decimal
        // digit, or Integer.parseInt throws NumberFormatException.
        if (abcToControl.length() != 3)
            return;
        controlStarted = true;
        // 把321转换成整型数组[3, 2, 1]
        int[] temp = new int[3];
        // Splits the string digit by digit: "321" gives [3, 2, 1].
        for (int i = 0; i < 3; i++) {
            temp[i] = Integer.parseInt(abcToControl.substring(i, i + 1));
        }
        this.controlParams = temp;
        // Builds the control frame with code 3, the three digits and abcPwd, then writes the
        // buffer returned by getMsgStoC.
        BLEWashing.instance().setMsgControlBle(3, controlParams, abcPwd);
        writeBytes(BLEWashing.instance().getMsgStoC());
        Log.i("BLEUtil", "蓝牙写入消息: 控制开始");
        Log.i("BLEUtil", "控制方式: 单蓝牙");
    }

    public boolean isConnected() {
        // Reports whether Bluetooth is switched on, through BleManager.isBlueEnable;
        // getConnectedDevice is what tells whether the washer itself is connected.
        return BleManager.getInstance().isBlueEnable();
    }

    public boolean isStateReceived() {
        return stateReceived;
    }

    /**
     * Puts the relay back at step 1 and clears the step-2 send guard (chain), so a new sequence
     * can send its step-2 request again.
     */
    private void resetStep() {
        mStep = 1;
        first = false;
        chain = false;
    }


    /**
     * 10秒后开启检测模式
     */
    private void startCheckMode() {
        // The TimerTask runs on the Timer's own thread, so idle is set from that thread and not
        // from the caller's.
        Log.i("BLEUtil", "执行了检测模式");
        // Each call replaces checkTimer with a fresh Timer that sets idle back to true after 10 s.
        // setIdle(true) schedules nothing further.
        if (checkTimer != null) checkTimer.cancel();
        checkTimer = new Timer();
        checkTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                setIdle(true);
            }
        }, 10000);
    }


    /**
     * Byte 2 of a frame holds its total length. A first chunk shorter than that value is held and
     * merged with the next notification; for example, a 20-byte chunk with byte 2 = 26 waits for
     * the 6-byte rest, and the merged 26-byte frame is then checked.
     */
    private void handleReceive(byte[] data) {
        if (!partialPacket) {
            this.receiveBuffer = data;
            if (data.length != data[2]) {
                partialPacket = true;
                return;
            }
        } else {
            receiveBuffer = BLEWashing.instance().byteMerger(receiveBuffer, data);
            partialPacket = false;
        }
        Log.i("BLEUtil", "检验接收包Ble: " + HexUtil.formatHexString(receiveBuffer, true));
        // checkMsgCtoS returns a code. Codes 1, 2 and 4 are handled as accepted frames, and 256,
        // 257 and 258 as rejected ones; any other code is ignored with no reply.
        int checkResult = BLEWashing.instance().checkMsgCtoS(receiveBuffer);
        switch (checkResult) {
            // Handshake accepted: the password is updated, the wait dialog is closed,
            // stateReceived is set, and byte 5 of the frame is echoed back with result 0x00.
            case 1:
                if (AppState.getWashingDevice() != null
                        && AppState.getWashingDevice().getId() != null
                        && TextUtils.equals(AppState.getWashingDevice().getId(), "5")) {
                    // handleReceive only runs for id "5", so this branch, which updates with no
                    // device id, is the one taken.
                    BLEWashing.instance().updatePwd();
                    LogUtil2.i("进入了", "205");
                } else {
                    LogUtil2.i("进入了", "206");
                    BLEWashing.instance().updatePwd(AppState.getWashingDevice().getId());
                }
                DialogManager.getInstance().dismissWashingWaitDialog();
                stateReceived = true;
                sendControlFrame(new byte[]{receiveBuffer[5]}, new byte[]{(byte) 0x00});
                break;
            // Each rejected code echoes byte 5 with result 0x01 and then closes the session with
            // its own reason text. The acknowledgement is queued before the disconnect.
            case 257:
                sendControlFrame(new byte[]{receiveBuffer[5]}, new byte[]{(byte) 0x01});
                closeBle("校验和错误");
                BleConnectDialog.getInstance(getActivity()).cancelLoading();
                DialogManager.getInstance().dismissConnectBleDialog();
                break;
            case 258:
                sendControlFrame(new byte[]{receiveBuffer[5]}, new byte[]{(byte) 0x01});
                closeBle("找不到指令");
                BleConnectDialog.getInstance(getActivity()).cancelLoading();
                DialogManager.getInstance().dismissConnectBleDialog();
                break;
            case 256:
                sendControlFrame(new byte[]{receiveBuffer[5]}, new byte[]{(byte) 0x01});
                closeBle("接收串长度不符");
                BleConnectDialog.getInstance(getActivity()).cancelLoading();
                DialogManager.getInstance().dismissConnectBleDialog();
                break;
            // Status frame: byte 6 is the machine status, byte 7 the status detail and byte 8 the
            // minutes left, all written into the current device held in AppState.
            case 2:
                WashingDevice washingDevice = AppState.getWashingDevice();
                washingDevice.setStatus(WashingDevice.Status.valueOf(receiveBuffer[6]));
                AppState.setStatusDetail(receiveBuffer[7]);
                washingDevice.setLeftMinutes(receiveBuffer[8]);
                washingDevice.setControlUser(AppState.getUser().getUsername());
                AppState.setWashingDevice(washingDevice);
                // The decoded status goes to BLEEvent, which uploads it (and starts a pending control).
                Map<String, Integer> status = BLEWashing.instance().getStatus();
                // The map returned by getStatus gets the extra "checkMode" key before it is handed
                // to the callback.
                status.put("checkMode", idle ? 1 : 0);
                if (connectFailCallback != null) connectFailCallback.checkStatus(status);
                // The acknowledgement is written from its own thread. It prepares a Looper first,
                // asks it to quit safely and then enters Looper.loop, so the thread ends after the write.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Looper.prepare();
                            sendControlFrame(new byte[]{receiveBuffer[5]}, new byte[]{(byte) 0x00});
                            Thread.sleep(200);
                            Looper.myLooper().quitSafely();
                            Looper.loop();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
                // After the handshake, stateReceived is already true, so status frames take the
                // branch below. Only a status frame that arrives before any handshake lands in the
                // else branch and posts event 103.
                if (stateReceived) {
                    LogUtil2.i("进入了", "207");
                    // Event 302 goes to a page that is waiting for this status. Otherwise event
                    // 301 refreshes the device, and a check-mode session is closed shortly
                    // afterwards.
                    if (AppState.isWaitingForStatus()) {
                        LogUtil2.i("进入了", "1");
                        EventBusUtil.postEvent(false, new BaseEvent<>(302, "接收到了设备状态的信息"));
                    } else {
                        LogUtil2.i("进入了", "2");
                        EventBusUtil.postEvent(true, new BaseEvent<>(301, "只刷新设备"));
                        // The 100 ms delay gives the acknowledgement thread above time to write
                        // before closeBle disconnects. Clearing idle first means only one of these
                        // threads closes the session.
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(100);
                                    if (idle) {
                                        idle = false;
                                        BleUtil.getInstance().closeBle("检查模式断开！");
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                        BleConnectDialog.getInstance(getActivity()).cancelLoading();
                        DialogManager.getInstance().dismissConnectBleDialog();
                    }
                } else {
                    LogUtil2.i("进入了", "3");
                    stateReceived = true;
                    EventBusUtil.postEvent(false, new BaseEvent<>(103, "接收到了设备状态的信息"));
                    BleConnectDialog.getInstance(getActivity()).cancelLoading();
                    DialogManager.getInstance().dismissConnectBleDialog();
                }
                break;
            // Frame code 4: only when byte 6 equals 0x03 is Bluetooth marked inactive and the wait
            // dialog closed. Other values are ignored with no reply.
            case 4:
                LogUtil2.i("进入了", "2098");
                byte packFinish = (byte) 0x03;
                if (receiveBuffer[6] == packFinish
                ) {
                    LogUtil2.i("进入了", "208");
                    AppState.setBleActive(false);
                    DialogManager.getInstance().dismissWashingWaitDialog();
                }
                break;
        }
    }

    /**
     * 发送控制指令到设备
     *
     * @param methodCode 方法码
     * @param data       内容
     */
    private void sendControlFrame(byte methodCode[], byte[] data) {
        // Builds a frame with code 4 that carries the method code and data, then writes the buffer
        // returned by getMsgControl.
        BLEWashing.instance().setMsgControlFE(4, methodCode, data);
        writeBytes(BLEWashing.instance().getMsgControl());
    }

    /**
     * 发送获取soc码的请求参数给后台
     */
    public void sendWashRequest(String socArgument, int wash_mode, int wash_level, final int step) {
        // step here is the request step sent to the backend and shadows the scan-retry field of
        // the same name. Nothing is sent when there is no current device or its name is empty, or
        // when no host activity is found in the fragment or as the top activity.
        LogUtil2.d("BLEUtil",
                "新罗拉蓝牙: soc:" + socArgument
                        + "---washingMode："
                        + wash_mode
                        + "---waterLevel:"
                        + wash_level);
        if (AppState.getWashingDevice() == null) {
            return;
        }

        if (StringUtils2.isEmpty(AppState.getWashingDevice().getName())) {
            return;
        }

        // Uses the fragment's activity when the fragment is still alive, and falls back to the top
        // activity tracked by ActivityTracker, but only when that is a FragmentActivity.
        Fragment fragment = fragmentRef.get();
        FragmentActivity host = fragment != null ? fragment.getActivity() : null;
        if (host == null && getTopActivity() instanceof FragmentActivity) {
            host = (FragmentActivity) getTopActivity();
        }
        if (host == null) {
            // The requesting flag is cleared here so that a later startFirstStep is not blocked
            // forever.
            AppState.setRequesting(false);
            return;
        }

        // Sends the device name, the hex soc string, the mode, the level and the request step. The
        // reply is passed to handleResult with the same step.
        WashApi.washApi
                .bleControlOper(
                        AppState.getWashingDevice().getName(),
                        socArgument,
                        wash_mode,
                        wash_level,
                        step)
                .compose(ApiResultHelper.<String>resultTransformer(host))
                .compose(SchedulerHelper.<String>schedulersTransformer())
                .subscribe(new ApiSubscriber<String>(host, false) {

                    @Override
                    public void error(int errorCode, String msg, Object data) {
                        // Any backend error ends the sequence for now: the requesting flag is
                        // cleared, the loading dialog is closed, and the message is shown as a
                        // toast.
                        AppState.setRequesting(false);
                        BleConnectDialog.getInstance(BleUtil.this.getActivity()).cancelLoading();
                        TipUtil.getInstance().showToast(msg);
                        LogUtil2.i("洗衣错误返回结果", msg);
                    }

                    @Override
                    public void next(String body) {
                            LogUtil2.i("洗衣返回结果", "" + body);
                            handleResult(body, step);
                            }


                });
    }

    /**
     * 处理返回结果
     */
    private void handleResult(String socMsg, final int flag) {

        // mStep counts backend replies. Replies at steps 1 and 2 only move it forward, so the
        // bytes written below are the device input for the next step; for example, reply 1 sets
        // mStep to 2, and the device's answer then goes through handleFragment case 2.
        switch (mStep) {
            case 1:
            case 2:
                mStep++;
                break;
            // Third reply: a wanted control sends one more request with the stored mode and level
            // and moves to step 4. An idle sequence closes the session and resets the flags and
            // mStep instead.
            case 3:
                if (AppState.isWashControl()) {
                    sendWashRequest("", AppState.getWashParams().getWashMode(), AppState.getWashParams().getWaterLevel(), 1);
                    mStep++;
                    LogUtil2.d("BLEUtil", "新罗拉蓝牙: 第" + mStep + "次，继续控制");
                    AppState.setControlPending(false);
                } else {
                    BleConnectDialog.getInstance(getActivity()).cancelLoading();
                    closeBle("空闲流程走完");
                    AppState.setRequesting(false);
                    AppState.setControlPending(false);
                    AppState.setBleControlling(false);
                    mStep = 1;
                    LogUtil2.d("BLEUtil", "新罗拉蓝牙: 执行空闲状态请求，并重置变量");
                }
                break;
            case 4:
                // Step 4 stays at 4: each further device reply is forwarded by
                // handleActiveControl, and each backend answer comes back here.
                AppState.setBleControlling(false);
                AppState.setRequesting(false);
                AppState.setControlPending(false);
                BleConnectDialog.getInstance(getActivity()).cancelLoading();
                EventBusUtil.postSocketEvent(301, "只刷新设备", AppState.getWashingDevice());
                break;
        }
        // An empty soc string still lets the step advance above, but nothing is written to the
        // device.
        if (StringUtils2.isEmpty(socMsg)) return;
        LogUtil2.d("BLEUtil", "新罗拉蓝牙: 第" + mStep + "次，从接口返回的msg:" + socMsg);
        // The backend's hex string is turned into bytes and written to the write characteristic as
        // one value.
        byte[] socBytes = HexUtil.hexStringToBytes(socMsg);
        LogUtil2.d("BLEUtil", "新罗拉蓝牙: 第" + mStep + "次，从接口返回的msg并转换的soc：" + HexUtil.formatHexString(socBytes, true));
        writeBytes(socBytes);
        LogUtil2.d("BLEUtil", "新罗拉蓝牙: 第" + mStep + "次发送给设备");
    }

    /**
     * Returns null once the activity has been collected, or before init or setActivity has run;
     * the dialog helpers receive that value as is.
     */
    public Activity getActivity() {
        return activityRef.get();
    }

    /**
     * Weak references, so that this long-lived singleton does not keep a finished activity or
     * fragment alive.
     */
    private WeakReference<Activity> activityRef;

    private WeakReference<Fragment> fragmentRef;

    /**
     * 使用当前洗衣参数发送请求给后台
     */
    public void sendWashRequestFromState(String socArgument, final int step) {
        // Same as sendWashRequest, but the mode and level are read from AppState's current wash
        // parameters.
        sendWashRequest(socArgument, AppState.getWashParams().getWashMode(), AppState.getWashParams().getWaterLevel(), step);
    }

    public Fragment getFragmentRef() {
        return fragmentRef.get();
    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void setFragment(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /** BLEEvent reaches the session through this: reconnect() and navigateToDevicePage(). */
    public BleUtil getBleManager() {
        return this;
    }

    /** Scans again for the device of the last startScan. */
    public void reconnect() {
        startScan(deviceAddress, forwardUrl);
    }

    /** Lets the device page that is showing refresh from the new state. */
    public void navigateToDevicePage() {
        EventBusUtil.postEvent(false, new BaseEvent<>(103, "接收到了设备状态的信息"));
    }

    public Activity getTopActivity() {
        return ActivityTracker.INSTANCE.getActivity();
    }

    /** Relayed (LoRa) devices: every device other than the pure-Bluetooth id "5". */
    public boolean isLoraMode() {
        return AppState.getWashingDevice() != null && !TextUtils.equals(AppState.getWashingDevice().getId(), "5");
    }

    /** Sends the control {setting, mode, level} to the device, stamped with the current time. */
    public void sendControl(int[] control) {
        // The three values are joined into a string for startControl, so each must be a single
        // digit; for example, {10, 2, 1} gives "1021", which has length 4 and is ignored. The time
        // string is passed as abcPwd.
        startControl("" + control[0] + control[1] + control[2], new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /**
     * Hex string of a first chunk that was not a complete packet, kept until the next notification
     * joins it. It is cleared at the end of handleFragment and by resetAllParams.
     */
    private String pendingResponse = null;
    private boolean first = false;
    /**
     * Set once the step-2 request has been sent, so later device packets at step 2 are dropped
     * until resetStep.
     */
    private boolean chain = false;
    /**
     * The latest raw notification; handleFragment's join branch reads it, and it holds the same
     * bytes as that method's argument.
     */
    private byte[] receivedData = null;

    private void dispatchResponse(byte[] data) {
        receivedData = data;
        // Steps 1 to 3 collect device replies for the next backend request. Step 4 forwards
        // replies after a delay. Any other mStep drops the data.
        switch (mStep) {
            case 1:
            case 2:
            case 3:
                handleFragment(data);
                break;
            case 4:
                LogUtil2.d("BLEUtil", "处理: 进入了" + mStep);
                handleActiveControl(data);
                break;
        }
    }

    private void handleActiveControl(byte[] data) {
        // 设备返回的数据先转为16进制串
        String socString = HexUtil.encodeHexStr(data);
        byte[] socBytes;
        // For example, a 20-byte notification with byte 2 = 14 is cut to 28 hex characters, which
        // is 14 bytes. A notification no longer than byte 2 is kept whole.
        if (data.length > data[2]) {
            socString = socString.substring(0, data[2] * 2);  // 去掉尾部冗余数据
        }
        socBytes = HexUtil.hexStringToBytes(socString);

        // The trimmed reply is forwarded to the backend as request step 0 after a 4 s delay, unless
        // the session is closed first.
        if (forwardTimer == null) forwardTimer = new Timer();
        // Each notification at step 4 schedules its own forward on the shared timer, so several
        // replies give several requests, 4 s after each one arrives.
        forwardTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                final byte[] socBytesFinal = socBytes;
                LogUtil2.d("BLEUtil", "新罗拉蓝牙：主动控制，设备返回的信息：" + HexUtil.formatHexString(socBytesFinal));
                LogUtil2.d("BLEUtil", "新罗拉蓝牙: 发起第" + mStep + "次请求");
                // Forwarded as request step 0 with the current wash parameters. Its reply returns
                // to handleResult while mStep is still 4.
                sendWashRequestFromState(HexUtil.formatHexString(socBytesFinal), 0);
            }
        }, 4000L);
    }

    /**
     * 处理设备返回的数据，拼包后发给后台
     *
     * @param data
     */
    private void handleFragment(byte[] data) {

        String socMsg;

        LogUtil2.d("BLEUtil", "处理: 判断第一次是不是空");
        // Validity is checked only on a first chunk. A second chunk is always joined to the held
        // one without any check.
        if (StringUtils2.isEmpty(pendingResponse)) {
            LogUtil2.d("BLEUtil", "处理: 第一次为空");
            // 第一次或只有一个包，将从设备接收到的数据转为字符串
            pendingResponse = HexUtil.formatHexString(data);
            // ProtocolUtils2 decides whether one notification is a whole packet. If not, its hex
            // is held and nothing is sent yet.
            if (ProtocolUtils2.isValidPacket(data)) {
                LogUtil2.d("BLEUtil", "处理: 数据完整");

                socMsg = pendingResponse;
            } else {
                LogUtil2.d("BLEUtil", "处理: 数据不完整");
                return;
            }
        } else {
            LogUtil2.d("BLEUtil", "处理: 进行了拼接，mStep的值是：" + mStep);
            // 第二次接收，字符串拼接
            socMsg = pendingResponse + HexUtil.formatHexString(receivedData);
        }
        // Both hex forms hold two characters per byte, so byte 2 of the joined bytes is the frame
        // length, and trimming to twice that value drops trailing bytes.
        byte[] socBytes = HexUtil.hexStringToBytes(socMsg);

        if (socBytes.length > socBytes[2]) {
            socMsg = socMsg.substring(0, socBytes[2] * 2);
        }

        LogUtil2.d("BLEUtil", "处理: mStep：" + mStep);
        // At step 1 a complete packet is only cleared below, and no request is made.
        switch (mStep) {
            case 2:
                // 先判断是否第二次发送出去，第二次没发送则发送，第二次发送了就丢弃
                if (!chain) {
                    LogUtil2.d("BLEUtil",
                            "新罗拉蓝牙：第" + mStep + "次从设备返回信息,并拼接：" + socMsg);
                    LogUtil2.d("BLEUtil", "新罗拉蓝牙: 发起第" + mStep + "次请求");
                    // Set before the request, so a second complete packet that arrives while the
                    // step-2 request is still in flight is not sent again.
                    chain = true;
                    // 将合并的数据串发出去
                    sendWashRequest(socMsg, 0, 0, 0);
                }
                break;
            case 3:
                // 第三次将第三步拼接的数据发出去
                LogUtil2.d("BLEUtil", "新罗拉蓝牙: 第" + mStep + "次从设备返回信息：" + pendingResponse);
                LogUtil2.d("BLEUtil", "新罗拉蓝牙: 发起第" + mStep + "次请求");
                // Step 3 has no guard like chain, so each complete packet at this step sends its
                // own request.
                sendWashRequest(socMsg, 0, 0, 0);
                break;
        }
        // Cleared after every complete packet, whether or not it was sent, so the next
        // notification starts a new packet.
        pendingResponse = null;
    }
}
