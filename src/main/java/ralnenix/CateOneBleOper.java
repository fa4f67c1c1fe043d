/*
 * Runs one Bluetooth Low Energy session with a washing machine and relays its frames to and from a
 * server API. A start broadcast stores a wash control and marks it pending. If Bluetooth is on, no
 * matching device is linked and a washing device is known, it scans by device name, connects,
 * finds the write and notify characteristics, enables notifications and writes a start command.
 * Incoming frames are parsed by MachineProtocol: type 1 uploads the key pair, type 2 uploads
 * device info, and type 3 uploads a heartbeat after 1.5 s. Each server reply carries a hex command
 * that a background thread writes back in chunks. The heartbeat reply either sends the pending
 * control or disconnects, and the fourth device-info frame ends the session; state sits in the
 * singleton's public fields and AppState, and init must run first.
 */
package ralnenix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import callback.ButtonCallback;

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
import com.sys.washmashine.bean.event.BLEEvent;
import com.sys.washmashine.bean.event.BLEWashing;
import com.sys.washmashine.bean.event.BaseEvent;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.ui.dialog.BleConnectDialog;
import com.sys.washmashine.utils.DialogManager;
import com.sys.washmashine.utils.EventBusUtil;
import com.sys.washmashine.utils.LogUtil2;
import com.sys.washmashine.utils.ProtocolUtils2;
import com.sys.washmashine.utils.StringUtils2;
import com.sys.washmashine.utils.TipUtil;

import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;

import packet.CommandPacket;
import washer.protocol.MachineProtocol;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;



public class CateOneBleOper {
    /**
     * getInstance goes through this factory, whose instance() builds a new CateOneBleOper.
     */
    public static SingletonFactory<CateOneBleOper> factory = new SingletonFactory<CateOneBleOper>() {
        @Override
        public CateOneBleOper instance() {
            return new CateOneBleOper();
        }
    };
    /**
     * Set by init or setActivity. getActivity reads it without a null check, so it throws before
     * either has run, and returns null once the activity is collected; dialogs and subscribers
     * receive that value as it is.
     */
    public WeakReference<Activity> activityRef;
    /**
     * The upload methods read the fragment's activity from this for the API transformers, so it
     * must still be set and alive when any upload runs.
     */
    public WeakReference<Fragment> fragmentRef;
    /**
     * Created by the first sendCommand call. A writer thread holds it for a whole command so the
     * chunks of two commands do not interleave; the upload methods only probe it.
     */
    public Lock sendLock;
    private static final String TAG = "CateOneBleOper";
    /**
     * Written only by resetParams and setControlFlag in this class.
     */
    public boolean controlFlag;
    /**
     * Set to true when the key-exchange reply arrives in uploadRandom; cleared on connect failure
     * and by resetParams; read by isReady.
     */
    public boolean readyFlag;//蓝牙是否准备就绪
    public boolean pendingFlag;
    /**
     * Set to true by resetParams and by the startCheckMode timer; set to false on the fourth
     * device-info frame and through setCheckMode(false).
     */
    public boolean checkMode;//检测模式
    /**
     * Starts at 1 and is set to 2 by resetParams; onScanFinished uses one unit for each empty scan
     * it retries.
     */
    public int scanRetry = 1;//扫描重试次数

    /**
     * startScan resets it, including on each of its own retries, and each type 2 frame increments
     * it.
     */
    public int deviceInfoCount = 0;//设备信息包的收到次数，达到四次即结束
    public boolean washing = false;
    public String deviceAddress;
    public String deviceKey;

    public String serviceUuid;
    public String writeUuid;
    public String notifyUuid;
    public boolean responseFlag = false;//是否收到设备的有效数据
    public int sendCount = 0;
    public byte[] packetData = null;
    public String commandText = null;

    /**
     * 关闭蓝牙管理
     */
    public void disconnect(String msg) {
        // Parameters are reset before the link is closed. deviceAddress is not cleared, so
        // getConnectedDevice can still find the device by name. Any exception is printed and
        // swallowed, so callers inside BLE and API callbacks carry on.
        try {
            LogUtil2.info(TAG, "关闭蓝牙！: " + msg);
            resetParams();
            LogUtil2.info(TAG, "关闭蓝牙1111！: " + msg);
            // getConnectedDevice gives null when no linked device has the stored name;
            // disconnectAllDevice afterwards drops every remaining link either way.
            BleManager.getInstance().disconnect(getConnectedDevice());
            BleManager.getInstance().disconnectAllDevice();
            // Cancels and drops the timer so a later session can create a new one.
            if (checkTimer != null) {
                checkTimer.cancel();
                checkTimer.purge();
                checkTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Timer checkTimer;

    /**
     * 打开通知特征的通知
     */
    public final synchronized void enableNotify() {
        // serviceUuid and notifyUuid must already be set by discoverServices, which calls this as
        // its last step.
        LogUtil2.info(TAG, "serverUUID: " + serviceUuid);
        LogUtil2.info(TAG, "notifyUUID: " + writeUuid);
        BleManager.getInstance().notify(getConnectedDevice(), serviceUuid, notifyUuid, new BleNotifyCallback() {
            /**
             * 开始通知成功
             */
            @Override
            public void onNotifySuccess() {
                // The start command goes out only once notifications are on, so the device's first
                // reply arrives through onCharacteristicChanged.
                LogUtil2.info(TAG, "蓝牙通知: 通知成功");

                //通知成功后发送开始命令
                sendStartCommand();
            }

            //心跳
            private void sendHeartBeat(CommandPacket command){
                // Drops the first 8 characters of the content's string form and uploads the rest:
                // for example, "AABBCCDD0102" becomes "0102". A string shorter than 8 characters
                // makes substring throw.
                LogUtil2.debug("cut send heart beat is", command.getContent().toString().substring(8));
                uploadHeartBeat(command.getContent().toString().substring(8));
            }

            /**
             * 通知数据
             */

            @Override
            public void onCharacteristicChanged(byte[] resp) {

                // Each notification is fed to MachineProtocol, which may hold partial data until a
                // frame is whole.
                LogUtil2.info(TAG, "蓝牙通知: 进入处理");
                LogUtil2.info(TAG, "获取到的数据串是 " + HexUtil.formatHexString(resp, true));
                CommandPacket frame = MachineProtocol.parseFrame(resp);
                // A partial frame gives null while isComplete is false, and the handler waits for
                // the next notification.
                if (frame == null && !MachineProtocol.isComplete()) {
                    return;
                }
                setResponseFlag(true);//收到设备的有效数据
                if (frame.getType() == 1) {
                    // Key exchange: the server and device passwords held by MachineProtocol are
                    // sent as hex strings; the reply's command is written back and marks the
                    // session ready.
                    uploadRandom(HexUtil.formatHexString(MachineProtocol.getServerPwd()), HexUtil.formatHexString(MachineProtocol.getDevicePwd()));
                } else if (frame.getType() == 2) {
                    // Each device-info frame is counted and uploaded with its first 8 content
                    // characters removed.
                    deviceInfoCount++;
                    LogUtil2.debug("cut send device info is", frame.getContent().toString().substring(8));
                    uploadDeviceInfo(frame.getContent().toString().substring(8));
                    // On the fourth frame the session ends. disconnect runs resetParams, which
                    // sets checkMode back to true, so checkMode is true after this branch;
                    // deviceInfoCount stays at 4 until the next startScan.
                    if (deviceInfoCount == 4) {

                        DialogManager.getInstance().dismissWashingWaitDialog();
                        //设备信息达到四次，退出检测模式并断开蓝牙
                        LogUtil2.debug("checkMode", "set false222");
                        AppState.setWashCateOneBle(false);
                        checkMode = false;
                        disconnect("控制完关闭！");
                        // The device page that is showing refreshes with the wash started.
                        BLEEvent.jumpToBlueToothDeivceFragment();
                    }
                } else if (frame.getType() == 3) {
                    // new Handler() binds to the calling thread's Looper and throws on a thread
                    // without one. The heartbeat upload runs 1500 ms after the frame arrives.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> sendHeartBeat(frame), 1500);
                }
            }

            @Override
            public void onNotifyFailure(BleException exception) {

                // A failed subscription tears the session down and closes every waiting dialog,
                // because no device reply can arrive without notifications.
                disconnect("设置通知失败" + exception);
                DialogManager.getInstance().dismissConnectBleDialog();
                BleConnectDialog.getInstance(getActivity()).cancelLoading();
                LogUtil2.info(TAG, "蓝牙通知: 通知失败");
                DialogManager.getInstance().dismissWashingWaitDialog();
            }
        });
    }

    /**
     * 扫描并连接设备
     *
     * @param address 要扫描的设备
     * @param key     密钥
     */
    public synchronized void startScan(String address, String key) {
        // Reset on every call, so each scan retry also starts the count again from zero.
        deviceInfoCount = 0;
        Log.i(TAG, "开始搜索: " + address + " " + key + getConnectedDevice());
        // With a null address or key, the method returns after the reset and the log line, and no
        // scan starts.
        if (address == null || key == null)
            return;
        // The address is matched against advertised device names, not MAC addresses, here and in
        // getConnectedDevice.
        deviceAddress = address;
        deviceKey = key;

        BLEWashing.instance().setMsgPwd();

        // The filter uses the device name, does not auto-connect and stops after 5000 ms, which
        // then calls onScanFinished.
        BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder()
                .setServiceUuids(null)
                .setDeviceName(true, address)
                .setDeviceMac(null)
                .setAutoConnect(false)
                .setScanTimeOut(5000L).build();
        BleManager.getInstance().initScanRule(scanRule);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanning(BleDevice bleDevice) {
                // The first device whose name equals the address exactly cancels the scan and is
                // connected; other devices are only logged.
                if (bleDevice != null && bleDevice.getName() != null) {
                    if (bleDevice.getName().equals(address)) {
                        BleManager.getInstance().cancelScan();
                        connect(bleDevice);
                    } else {
                        LogUtil2.info(TAG, "蓝牙扫描: 扫描到其他设备，不含已经绑定的设备");
                    }
                } else {
                    LogUtil2.info(TAG, "蓝牙扫描: 未扫描到任何设备");
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> devices) {
                LogUtil2.info(TAG, "查找蓝牙设备介绍: " + devices);
                // resetParams sets scanRetry to 2, so after a reset an empty scan is retried
                // twice. The failure branch runs once no retries remain and the scan found
                // nothing, and it restores scanRetry to 1.
                if (devices.size() < 1 && scanRetry > 0) {
                    scanRetry--;
                    startScan(address, key);
                    LogUtil2.info(TAG, "蓝牙扫描: 还剩" + scanRetry + "次扫描");
                } else if(devices.size() < 1 && scanRetry ==0){
                    scanRetry = 1;
                    BleConnectDialog.getInstance(getActivity()).cancelLoading();
                    DialogManager.getInstance().dismissConnectBleDialog();
                    AppState.setBleConnected(false);
                    AppState.setBleWorking(false);
                    EventBusUtil.postEvent(false, new BaseEvent<>(305, "蓝牙无法连接"));
                    LogUtil2.info(TAG, "蓝牙扫描: 2次重复扫描结束，未扫描到设备");
                }else {
                    LogUtil2.info(TAG, "蓝牙扫描: 扫描结束，还有其他情况");
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                LogUtil2.info(TAG, "开始扫描:" + success);
            }
        });
    }

    public boolean scanning = false;

    /**
     * 上传洗衣控制
     */
    public void uploadWash(String mackAddress, int modeId, int level) {
        // If a writer thread holds sendLock, tryLock fails and the whole upload is skipped with no
        // retry.
        if (sendLock == null || sendLock.tryLock()) {
            // Only a test that no command is being written: held on, the lock would stop the next write.
            if (sendLock != null) sendLock.unlock();
            LogUtil2.info(TAG, "upload wash: ");
            // With no logged-in user or an empty user name, the method returns silently and the
            // pending flag stays set.
            if (AppState.getUser() == null)
                return;
            if (StringUtils2.isEmpty(AppState.getUser().getName()))
                return;
            // Clears the pending flag that the start broadcast set before the control request goes
            // out.
            AppState.setControlPending(false);
            // The control request sends the user name, mode and level. Both fragmentRef.get()
            // calls must give a live fragment, or the call throws before subscribing.
            WashApi.washApi.controlBle(AppState.getUser().getName(), modeId, level).compose(ApiResultHelper.<Object>resultTransformer(fragmentRef.get().getActivity())).compose(SchedulerHelper.<Object>schedulersTransformer()).subscribe(
                            new ApiSubscriber<Object>(fragmentRef.get().getActivity(), false) {

                                @Override
                                public void error(int code, String msg, Object data) {
                                    BleConnectDialog.getInstance(getActivity()).cancelLoading();
                                    TipUtil.getInstance().showTip(msg);
                                    LogUtil2.debug("洗衣错误返回结果", msg);
                                    disconnect("错误蓝牙端口");
                                    AppState.setWashCateOneBle(false);
                                    DialogManager.getInstance().dismissWashingWaitDialog();
                                }

                                @Override
                                public void next(Object o) {
                                    // The reply is a map whose "command" entry is a hex string. It
                                    // is turned into bytes, so "A1B2" gives {0xA1, 0xB2}, and then
                                    // written to the device.
                                    Map<String, String> data = (Map<String, String>) o;
                                    LogUtil2.debug("解析控制返回结果：", data.get("command").toString());
                                    sendCommand(HexUtil.hexStringToBytes(data.get("command").toString()));
                                }


                            });
        }
    }

    /**
     * 上传心跳
     */
    public void uploadHeartBeat(String command) {
        // Has the same lock probe and user checks as uploadWash; the command is the heartbeat
        // content with its first 8 characters removed.
        if (sendLock == null || sendLock.tryLock()) {
            // Only a test that no command is being written: held on, the lock would stop the next write.
            if (sendLock != null) sendLock.unlock();
            LogUtil2.info(TAG, "uploadHeartBeat: " + "---command：" + command);
            if (AppState.getUser() == null)
                return;
            if (StringUtils2.isEmpty(AppState.getUser().getName()))
                return;
            WashApi.washApi.heartbeat(AppState.getUser().getName(), command).compose(ApiResultHelper.<Object>resultTransformer(fragmentRef.get().getActivity())).compose(SchedulerHelper.<Object>schedulersTransformer()).subscribe(
                            new ApiSubscriber<Object>(fragmentRef.get().getActivity(), false) {

                                @Override
                                public void error(int code, String msg, Object data) {
                                    BleConnectDialog.getInstance(getActivity()).cancelLoading();
                                    TipUtil.getInstance().showTip(msg);
                                    LogUtil2.debug("洗衣错误返回结果", msg);
                                    DialogManager.getInstance().dismissWashingWaitDialog();
                                }

                                @Override
                                public void next(Object o) {
                                    Map<String, String> data = (Map<String, String>) o;
                                    LogUtil2.debug("解析心跳秘钥返回结果：", data.get("command").toString());
                                    sendCommand(HexUtil.hexStringToBytes(data.get("command").toString()));

                                    // The heartbeat flag is cleared only after the reply's command
                                    // has been handed to sendCommand.
                                    AppState.setHeartBeatFlag(false);
                                    // The heartbeat reply is the branch point. A pending control
                                    // goes on to uploadWash with mode control[1] and water level
                                    // control[2], which uses it up once it goes out; otherwise the connection is closed here.
                                    if (AppState.isBleControlPending()) {
                                        Log.d("CateOneBleOper", "蓝牙发起控制的模式为：" + BLEEvent.instance().getControl()[1] + "，水位为：" + BLEEvent.instance().getControl()[2]);
                                        uploadWash(deviceAddress, BLEEvent.instance().getControl()[1], BLEEvent.instance().getControl()[2]);  //发送控制命令消息
                                    } else {
                                        //关闭蓝牙
                                        DialogManager.getInstance().dismissConnectBleDialog();
                                        BleConnectDialog.getInstance(getActivity()).cancelLoading();
                                        disconnect("心跳检测断开！");
                                    }

                                }


                            });

        }
    }

    /**
     * 上传设备信息
     */
    public void uploadDeviceInfo(String command) {
        // Has the same lock probe and user checks as the other uploads; called once for each
        // device-info frame.
        if (sendLock == null || sendLock.tryLock()) {
            // Only a test that no command is being written: held on, the lock would stop the next write.
            if (sendLock != null) sendLock.unlock();
            LogUtil2.info(TAG, "uploadDeviceInfo: " + "---command：" + command);
            if (AppState.getUser() == null)
                return;
            if (StringUtils2.isEmpty(AppState.getUser().getName()))
                return;
            WashApi.washApi.uploadDeviceInfo(AppState.getUser().getName(), command).compose(ApiResultHelper.<Object>resultTransformer(fragmentRef.get().getActivity())).compose(SchedulerHelper.<Object>schedulersTransformer()).subscribe(
                            new ApiSubscriber<Object>(fragmentRef.get().getActivity(), false) {

                                @Override
                                public void error(int code, String msg, Object data) {
                                    // An error closes the dialog but leaves the link open, so
                                    // later device-info frames still upload.
                                    BleConnectDialog.getInstance(getActivity()).cancelLoading();
                                    TipUtil.getInstance().showTip(msg);
                                    LogUtil2.debug("洗衣错误返回结果", msg);
                                    DialogManager.getInstance().dismissWashingWaitDialog();
                                }

                                @Override
                                public void next(Object o) {
                                    // The server's command is written back asynchronously through
                                    // sendCommand.
                                    Map<String, String> data = (Map<String, String>) o;
                                    LogUtil2.debug("解析秘钥返回结果：", data.get("command").toString());
                                    sendCommand(HexUtil.hexStringToBytes(data.get("command").toString())); //向蓝牙发送命令
                                }
                            });
        }
    }

    /**
     * 10秒后恢复检测模式
     */
    public final void startCheckMode() {
        Log.i(TAG, "执行了检测模式");
        // Each call creates a new Timer that is not kept, so calls are not cancelled by
        // disconnect. checkMode is set from the timer's thread after 10000 ms, and then the timer
        // ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                LogUtil2.debug("checkMode", "set true111");
                checkMode = true;
                timer.cancel();
            }
        }, 10000);
    }

    /**
     * 上传随机密码
     *
     * @param ran1 服务器随机数
     * @param ran2 硬件随机数
     */
    public void uploadRandom(String ran1, String ran2) {
        // Has the same lock probe and user checks as the other uploads; called only for type 1
        // frames.
        if (sendLock == null || sendLock.tryLock()) {
            // Only a test that no command is being written: held on, the lock would stop the next write.
            if (sendLock != null) sendLock.unlock();
            LogUtil2.info(TAG, "cateOneBle: ran1:" + ran1 + "---ran2：" + ran2);
            if (AppState.getUser() == null)
                return;
            if (StringUtils2.isEmpty(AppState.getUser().getName()))
                return;
            // ran1 and ran2 go to the server with the user name; its reply carries the command
            // that answers the device.
            WashApi.washApi.uploadPwd(AppState.getUser().getName(), ran1, ran2).compose(ApiResultHelper.<Object>resultTransformer(fragmentRef.get().getActivity())).compose(SchedulerHelper.<Object>schedulersTransformer()).subscribe(
                            new ApiSubscriber<Object>(fragmentRef.get().getActivity(), false) {
                                @Override
                                public void error(int code, String msg, Object data) {
                                    // Errors leave readyFlag unchanged and do not disconnect.
                                    BleConnectDialog.getInstance(getActivity()).cancelLoading();
                                    TipUtil.getInstance().showTip(msg);
                                    LogUtil2.debug("洗衣错误返回结果", msg);
                                    DialogManager.getInstance().dismissWashingWaitDialog();
                                }

                                @Override
                                public void next(Object o) {
                                    Map<String, String> data = (Map<String, String>) o;
                                    LogUtil2.debug("解析秘钥返回结果：", data.get("command").toString());
                                    sendCommand(HexUtil.hexStringToBytes(data.get("command").toString())); //向蓝牙发送命令
                                    // With the keys exchanged the session is ready for a control.
                                    readyFlag = true;
                                }


                            });
        }
    }


    /**
     * 获取当前设备
     *
     * @return device
     */
    public BleDevice getConnectedDevice() {
        // Returns the first linked device whose name equals deviceAddress, or null when nothing is
        // linked, nothing matches or deviceAddress is null, since equals(null) is false.
        BleDevice result = null;
        if (BleManager.getInstance().getAllConnectedDevice() != null && !BleManager.getInstance().getAllConnectedDevice().isEmpty())
            for (BleDevice device : BleManager.getInstance().getAllConnectedDevice()) {
                if (device != null && device.getName() != null)
                    if (device.getName().equals(deviceAddress)) {
                        result = device;
                        break;
                    }
            }
        return result;
    }

    /**
     * 连接蓝牙
     * 本连接是初始化手机与蓝牙的一个连接
     */
    public synchronized void connect(BleDevice device) {
        // Connect retries and the 6000 ms timeout come from the BleManager settings made in init.
        BleManager.getInstance().connect(device, new BleGattCallback() {
            @Override
            public void onConnectSuccess(BleDevice device, BluetoothGatt gatt, int status) {
                LogUtil2.info(TAG, "onConnectSuccess: ");

                // Service discovery starts right after the link is up; it ends by enabling
                // notifications, and that step writes the start command.
                discoverServices();
            }

            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice device, BleException exception) {
                // A failed connect clears readyFlag and reports event 305 but, unlike a
                // disconnect, does not run resetParams.
                LogUtil2.error(TAG, "onConnectFail: " + exception);
                readyFlag = false;
                AppState.setBleConnected(false);
                EventBusUtil.postEvent(false, new BaseEvent<>(305, "蓝牙无法连接"));
                BleConnectDialog.getInstance(getActivity()).cancelLoading();
                DialogManager.getInstance().dismissWashingWaitDialog();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Both active and passive disconnects reset the session state and close every
                // waiting dialog.
                disconnect("onDisConnected");
                BleConnectDialog.getInstance(getActivity()).cancelLoading();
                DialogManager.getInstance().dismissConnectBleDialog();
                DialogManager.getInstance().dismissWashingWaitDialog();
            }

        });
    }

    public void sendStartCommand() {
        // Command type 0 with no payload, built by MachineProtocol, opens the exchange with the
        // device.
        byte[] data = MachineProtocol.buildCommand(0, null);
        sendCommand(data);
    }

    /**
     * 发现服务的写特征和通知特征
     */
    @SuppressLint("NewApi")
    public final synchronized void discoverServices() {
        // Reads the GATT services of the device found by name. A writable characteristic sets
        // serviceUuid and writeUuid, and a notify characteristic sets notifyUuid, so later matches
        // overwrite earlier ones.
        List<BluetoothGattService> serviceList = BleManager.getInstance().getBluetoothGatt(getConnectedDevice()).getServices();
        StringBuffer stringBuffer = new StringBuffer();
        serviceLoop:
        for (BluetoothGattService service : serviceList) {
            String uuid = service.getUuid().toString();
            List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();

            for (BluetoothGattCharacteristic characteristic : characteristics) {
                int property = characteristic.getProperties();
                if ((property & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0 || (property & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                    String uuidChars = characteristic.getUuid().toString();
                    this.serviceUuid = uuid;
                    this.writeUuid = uuidChars;
                    stringBuffer.append(writeUuid + ",");
                    Log.d("服务信息", "serviceId:" + serviceUuid + ",读特征:" + writeUuid);
                }
                if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    notifyUuid = characteristic.getUuid().toString();
                    stringBuffer.append(notifyUuid + ",");
                    Log.d("通知特征", notifyUuid);
                }
                // Stops every loop once all three UUIDs are set and the write UUID contains
                // "ff11"; without such a match, the last matching characteristics found win.
                if (!ProtocolUtils2.isNullOrEmpty(serviceUuid) && !ProtocolUtils2.isNullOrEmpty(writeUuid) && !ProtocolUtils2.isNullOrEmpty(notifyUuid) && writeUuid.contains("ff11"))
                    break serviceLoop;
            }
        }

        // Missing UUIDs dismiss the waiting dialog and end discovery here, before the prefix
        // check and enableNotify.
        if (ProtocolUtils2.isNullOrEmpty(serviceUuid) || ProtocolUtils2.isNullOrEmpty(writeUuid) || ProtocolUtils2.isNullOrEmpty(notifyUuid)) {
            DialogManager.getInstance().dismissWashingWaitDialog();
            return;
        }

        // Compares the first 8 characters of the two UUID strings. A characteristic with both
        // write and notify properties gives equal strings, so commands go out in 10-byte chunks;
        // UUIDs such as "0000ff11-…" and "0000ff12-…" differ and keep 20-byte chunks. Nothing in
        // this class sets the flag back to false.
        if (writeUuid.substring(0, 8).equals(notifyUuid.substring(0, 8))) {
            MachineProtocol.setNotifyEnabled(true);
        }

        Log.d(TAG, "the uuid info is " + "server:" + serviceUuid + ",write:" + writeUuid + ",notify:" + notifyUuid);
        enableNotify();
    }

    /**
     * init
     */
    public void init(Application application, Activity activity, Fragment fragment) {
        // Stores weak references to the activity and fragment, then sets BleManager to reconnect 4
        // times 1000 ms apart with a 6000 ms connect timeout.
        BLEWashing.instance().setMsgPwd();

        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
        BleManager.getInstance().init(application);

        BleManager.getInstance().enableLog(true)
                .setReConnectCount(4, 1000L)
                .setConnectOverTime(6000);

        // The receiver is registered once for each Application, so calling init again with the
        // same application does not deliver each broadcast twice. RECEIVER_NOT_EXPORTED limits it
        // to this app's own broadcasts.
        if (receiverHost != application) {
            receiverHost = application;
            ContextCompat.registerReceiver(application, startReceiver, new IntentFilter(ACTION_START), ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        EventBusUtil.postSocketEvent(2103, "进行蓝牙其他操作");
    }

    public static final String ACTION_START = "com.qtx.START_CATEONE_BLUETOOTH";
    /**
     * The Application that startReceiver is registered with; it stays null until the first init.
     */
    private Application receiverHost;

    /**
     * The device page's start-wash broadcast (payType, washMode, waterLevel). The control {setting,
     * mode, level} waits for the session's next heartbeat; with no link the device is scanned for, and
     * with Bluetooth off the user is asked to switch it on.
     */
    public final BroadcastReceiver startReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The control array is {0, mode, level}, with mode 1 and level 2 when the extras are
            // missing; uploadHeartBeat reads indices 1 and 2.
            BLEEvent.instance().setControl(new int[]{0, intent.getIntExtra("washMode", 1), intent.getIntExtra("waterLevel", 2)});
            AppState.setControlPending(true);
            // isConnected reports only whether the Bluetooth adapter is on. When it is off, the
            // dialog is shown only from a FragmentActivity, and the pending flag stays set for a
            // later start.
            if (!isConnected()) {
                if (getActivity() instanceof FragmentActivity) {
                    DialogManager.DialogParams<?> params = new DialogManager.DialogParams<>()
                            .setTitle("打开蓝牙")
                            .setContent("蓝牙未开启，请打开蓝牙后控制洗衣机")
                            .setRightButton("打开", new ButtonCallback() {
                                @Override
                                public void onButtonClick(Object... args) {
                                    getActivity().startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                                }
                            });
                    DialogManager.getInstance().showBluetoothOpenDialog(params, ((FragmentActivity) getActivity()).getSupportFragmentManager());
                }
                return;
            }
            // Scans only when no device with the stored name is linked and a washing device is
            // known, using its name as the address and its id as the key. If a link already
            // exists, the control waits for the next heartbeat reply.
            if (getConnectedDevice() == null && AppState.getWashingDevice() != null) {
                AppState.setWashCateOneBle(true);
                startScan(AppState.getWashingDevice().getName(), AppState.getWashingDevice().getId());
            }
        }
    };

    /**
     * 重置所有参数
     */
    public final void resetParams() {
        // Does not touch deviceAddress, the UUIDs, deviceInfoCount or sendLock, so these values
        // carry over into the next session until something overwrites them.
        LogUtil2.info(TAG, "重置所有参数！ ");
        LogUtil2.debug("controlFlag", "set false");
        controlFlag = false;
        readyFlag = false;
        pendingFlag = false;
        LogUtil2.debug("checkMode", "set true");
        checkMode = true;
        scanRetry = 2;
        responseFlag = false;
        sendCount = 0;
        AppState.setBleWorking(false);

        LogUtil2.debug("washCateOneBle：", "false222");

        AppState.setWashCateOneBle(false);
    }

    /**
     * 发送命令，按包长分包写入
     */
    public void sendCommand(byte[] command) {
        // The first call creates sendLock, and later calls and the upload methods share it.
        // Until the first call here, sendLock is null and the upload methods skip the
        // lock test entirely.
        if (sendLock == null) sendLock = new ReentrantLock();
        // Each call starts its own thread, so the method returns before anything is written. The
        // lock is non-fair, so two waiting commands may go out in either order.
        LogUtil2.debug("the server command is", HexUtil.formatHexString(command));
        new Thread() {
            @Override
            public void run() {
                try {
                    sendLock.lock();
                    Log.d("send command is", HexUtil.formatHexString(command));
                    // Chunk size is 10 bytes when the UUID prefixes matched in discoverServices,
                    // and 20 bytes otherwise.
                    if (MachineProtocol.isNotifyEnabled()) {//按10字节分包
                        // For 25 bytes in 10-byte mode, pubCount is 2 and remainderCount is 5:
                        // bytes 0–9 are written, then a 300 ms pause, then bytes 10–19, another
                        // pause, then bytes 20–24. An empty command writes nothing.
                        int pubCount = command.length / 10;
                        int remainderCount = command.length % 10;
                        if (remainderCount == 0) {
                            byte[] pubCommand = new byte[10];
                            for (int i = 0; i < pubCount; i++) {
                                System.arraycopy(command, i * 10, pubCommand, 0, 10);
                                Log.d("cut send command is", HexUtil.formatHexString(pubCommand));
                                writePacket(pubCommand);
                                // Each full chunk is followed by a 300 ms pause, including the
                                // last one when the length divides evenly; the remainder chunk has
                                // no pause after it.
                                Thread.sleep(300);
                            }
                        } else {
                            byte[] pubCommand = new byte[10];
                            for (int i = 0; i < pubCount; i++) {
                                System.arraycopy(command, i * 10, pubCommand, 0, 10);
                                Log.d("cut send command is", HexUtil.formatHexString(pubCommand));
                                writePacket(pubCommand);
                                Thread.sleep(300);
                            }
                            byte[] lastCommand = new byte[remainderCount];
                            System.arraycopy(command, pubCount * 10, lastCommand, 0, remainderCount);
                            Log.d("cut remain command is", HexUtil.formatHexString(lastCommand));
                            writePacket(lastCommand);
                        }
                    } else {//按20字节分包
                        // For 25 bytes in 20-byte mode, one 20-byte chunk is written, then a 300
                        // ms pause, then the 5-byte remainder.
                        int pubCount = command.length / 20;
                        int remainderCount = command.length % 20;
                        if (remainderCount == 0) {
                            byte[] pubCommand = new byte[20];
                            for (int i = 0; i < pubCount; i++) {
                                System.arraycopy(command, i * 20, pubCommand, 0, 20);
                                Log.d("cut send command is", HexUtil.formatHexString(pubCommand));
                                writePacket(pubCommand);
                                Thread.sleep(300);
                            }
                        } else {
                            byte[] pubCommand = new byte[20];
                            for (int i = 0; i < pubCount; i++) {
                                System.arraycopy(command, i * 20, pubCommand, 0, 20);
                                Log.d("cut send command is", HexUtil.formatHexString(pubCommand));
                                writePacket(pubCommand);
                                Thread.sleep(300);
                            }
                            byte[] lastCommand = new byte[remainderCount];
                            System.arraycopy(command, pubCount * 20, lastCommand, 0, remainderCount);
                            Log.d("cut remain command is", HexUtil.formatHexString(lastCommand));
                            writePacket(lastCommand);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including an interrupted sleep, stops the rest of the command,
                    // and the finally block still releases the lock for the next writer.
                    e.printStackTrace();
                } finally {
                    sendLock.unlock();
                }
            }
        }.start();
    }

    public static CateOneBleOper getInstance() {
        return factory.get();
    }


    /**
     * Replaces the fragment whose activity the upload methods pass to the API transformers.
     */
    public void setFragment(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }


    public void setResponseFlag(boolean flag) {
        this.responseFlag = flag;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    /**
     * Checks only that the Bluetooth adapter is enabled, not that a device is linked.
     */
    public boolean isConnected() {
        return BleManager.getInstance().isBlueEnable();
    }

    public boolean isReady() {
        return readyFlag;
    }

    public void writePacket(byte[] data) {

        // Writes to the current serviceUuid and writeUuid on the device found by name. The write
        // callbacks are empty, so a failed chunk is not reported.
        BleManager.getInstance().write(getConnectedDevice(),serviceUuid,writeUuid,data,new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int progress, int total, byte[] justWrite) {

            }

            @Override
            public void onWriteFailure(BleException exception) {

            }
        });
    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Only stores the flag; nothing in this class reads controlFlag.
     */
    public void setControlFlag(boolean isControlling) {
        this.controlFlag = isControlling;
    }

    public void setCheckMode(boolean isCheckMode) {
        this.checkMode = isCheckMode;
        // Turning check mode off schedules it to switch back on 10000 ms later; turning it on just
        // sets the field.
        if (!isCheckMode) {
            startCheckMode();
        }
    }

}
