/*
 * Turns Bluetooth callbacks from BleUtil into app state changes and server uploads for the current
 * washing device. Constructing the shared instance registers one callback object. Its
 * connection-failure and status-report handlers update AppState, may navigate to the device page,
 * and call upload, which posts an operation record through WashApi. For a type 1 control record,
 * the stored control array is sent to the machine only from the completion callback of that
 * request. checkStatus, the page jump and upload each stop early when AppState has no washing
 * device.
 */
package com.sys.washmashine.bean.event;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.rx.ApiResultHelper;
import app.rx.ApiSubscriber;
import app.rx.SchedulerHelper;

import com.sys.AppState;
import com.sys.SingletonFactory;
import com.sys.washmashine.mvp.activity.HomeActivity;
import com.sys.washmashine.network.retrofit.api.WashApi;
import com.sys.washmashine.utils.BleUtil;
import com.sys.washmashine.utils.DialogManager;
import com.sys.washmashine.utils.EventBusUtil;
import com.sys.washmashine.utils.TipUtil;
import com.valrirex.protocol.common.device.entity.WashingDevice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BLEEvent {
    private static final String TAG = "BLEEvent";

    /**
     * Returns the shared instance from the factory below. The constructor is public, so a separate
     * new BLEEvent() also calls setConnectFailCallback.
     */
    public static BLEEvent instance() {
        return singleton.get();
    }

    private static SingletonFactory<BLEEvent> singleton = new SingletonFactory<BLEEvent>() {
        @Override
        public BLEEvent instance() {
            return new BLEEvent();
        }
    };

    public BLEEvent() {

        // Registration happens in the constructor, so no status handling runs until this class has
        // been instantiated at least once.
        BleUtil.getInstance().setConnectFailCallback(new BleUtil.ConnectFailCallback() {
            @Override
            public void connectFail(String msg) {

                // Copies the check count into the time state, lowered by one when it is above one.
                // A count of 3 stores 2, while 1 or 0 are stored unchanged.
                AppState.setTimeState(AppState.getCheckCount() > 1 ? AppState.getCheckCount() -1 : AppState.getCheckCount());


                jumpToBlueToothDeivceFragment();

            }

            @Override
            public void disConnect(String msg) {
                Log.i(TAG, "disConnect: " + msg);
                // msg must be non-null, since equals is called on it. The first literal is matched
                // and ignored. Only the second one marks an upload as pending and requests a
                // reconnect, so a later status report uploads a type 2 record. Any other message
                // is only logged.
                if (msg.equals("收到罗拉信息")) {
                } else if (msg.equals("操作成功")) {
                    AppState.setUploadPending(true);
                    try {
                        // Reconnect failures are printed and swallowed, leaving the pending flag
                        // set.
                        BleUtil.getInstance().getBleManager().reconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void checkStatus(Map<String, Integer> status) {

                //设置洗衣机信息，并保存
                WashingDevice device = AppState.getWashingDevice();
                // Without a stored device, nothing is updated, saved or uploaded.
                if(device == null){
                    return;
                }


                // Stays 0 for idle and for unlisted states. For the pause and error states it
                // takes the raw device_state code, which becomes the upload type in check mode.
                int type = 0;

                // Unboxing the map value means a missing device_state key throws a
                // NullPointerException. Codes 4, 5 and 8 all map to the water error status but
                // keep their own type. An unlisted code such as 3 leaves the device status as it
                // was.
                switch (status.get("device_state")) {
                    case 0:
                        device.setStatus(WashingDevice.Status.UP_STATUS_IDLE);
                        break;
                    case 9:
                        device.setStatus(WashingDevice.Status.CONTROL_PAUSE);
                        type = 9;
                        break;
                    case 4:
                        device.setStatus(WashingDevice.Status.UP_STATUS_WATER_ERROR);
                        type = 4;
                        break;
                    case 5:
                        device.setStatus(WashingDevice.Status.UP_STATUS_WATER_ERROR);
                        type = 5;
                        break;
                    case 6:
                        device.setStatus(WashingDevice.Status.UP_STATUS_DRAIN_ERROR);
                        type = 6;
                        break;
                    case 7:
                        device.setStatus(WashingDevice.Status.UP_STATUS_OPEN_ERROR);
                        type = 7;
                        break;
                    case 8:
                        device.setStatus(WashingDevice.Status.UP_STATUS_WATER_ERROR);
                        type = 8;
                        break;

                    default:
                        break;
                }

                // The device is saved whether or not its status changed.
                AppState.saveWashingDevice(device);
                Log.i(TAG, "checkStatus: " + status.toString());
                // checkMode must be present in the map, or unboxing fails.
                boolean isCheckMode = status.get("checkMode") == 1;
                if (isCheckMode) {

                    AppState.setTimeState(status.get("time_state"));

                    boolean isSkip = AppState.getCheckCount() != 0 ;
                    if(isSkip) {
                        AppState.getPageState();
                    }
                    // Check mode is switched on here and switched off again by the timer three
                    // seconds later.
                    AppState.setCheckMode(true);


                    closeCheckAfter(3000);
                    jumpToBlueToothDeivceFragment();
                    upload(type, status, null);

                } else {

                    // washing_state 0 or 7 uploads a type 1 control record using the stored
                    // control array, when one is set.
                    if (status.get("washing_state") != 0 && status.get("washing_state") != 7) {
                        AppState.setTimeState(status.get("time_state"));

                        // A pending flag set by the disconnect callback turns this report into a
                        // type 2 upload plus a refresh event with code 301. The flag is then
                        // cleared, so only one report after the reconnect does this.
                        if (AppState.isUploadPending()) {
                            AppState.setCheckMode(true);
                            AppState.setUploadPending(false);
                            Log.i(TAG, "上传洗衣机成功状态");

                            upload(2, status, null);
                            EventBusUtil.postEvent(Boolean.TRUE, new BaseEvent<>(301, "只刷新设备"));
                        } else {
                            upload(0, status, null);
                        }

                    } else if (control != null) {
                        upload(1, null, control);
                    }

                    jumpToBlueToothDeivceFragment();
                }
            }
        });

    }


    /**
     * Navigates only when a device is stored and the page state equals 5. Any exception from
     * BleUtil is printed and otherwise ignored.
     */
    public static void jumpToBlueToothDeivceFragment() {

        if(AppState.getWashingDevice() == null){
            return;
        }

        try {
            int pageState = AppState.getPageState();
            if (pageState == 5) {
                BleUtil.getInstance().getBleManager().navigateToDevicePage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses a fresh Timer for each call. The task clears check mode on the timer's background
     * thread, then cancels the timer so that thread ends after the single run.
     */
    private void closeCheckAfter(int delay) {

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.i(TAG, "run: blueToothCkeck标志取消");
                AppState.setCheckMode(false);
                timer.cancel();
            }
        }, delay);
    }

    /**
     * The last array handed in through setControl. checkStatus reads it for type 1 uploads, and it
     * is not cleared after use.
     */
    private int[] control;

    public int[] getControl() {
        return control;
    }

    public void setControl(int[] control) {
        this.control = control;
    }


    /**
     * type selects the record: 0 and 2 come from status reports, 1 is a control command that needs
     * control, and other values are raw device_state codes from check mode. status supplies
     * time_state, which is sent as 0 when status is null.
     */
    public static void upload(int type, @Nullable Map<String, Integer> status, @Nullable int[] control) {

        if (AppState.getWashingDevice() == null){
            return;
        }

        //发送上传指令
        Log.i(TAG, "upload: " + type);
        int first = 0;
        int second = 0;

        // first and second stay 0 unless this is a type 1 upload with a control array, which must
        // have at least three elements.
        if (type == 1 && control != null) {
            DialogManager.getInstance().dismissConfirmDialog();

            // When the machine is offline, a type 1 upload stops here, after the confirm dialog
            // has closed but before any request is made.
            if (!BleUtil.getInstance().isConnected()) //不在线则不进行操作
                return;

            // control[1] values 1 to 4 and 8 are sent unchanged, because each case adds back the
            // subtracted one; any other value becomes 2. For example, 8 gives case 7 and first =
            // 8, while 5 falls to the default and gives 2.
            switch (control[1] - 1) {
                case 0:
                    first = 1;
                    break;
                case 1:
                    first = 2;
                    break;
                case 2:
                    first = 3;
                    break;
                case 3:
                    first = 4;
                    break;
                case 7:
                    first = 8;
                    break;
                default:
                    first = 2;
            }

            // control[2] values 1 to 3 pass through; anything else, such as 0 or 4, becomes 2.
            switch (control[2] - 1) {
                case 0:
                    second = 1;
                    break;
                case 1:
                    second = 2;
                    break;
                case 2:
                    second = 3;
                    break;
                default:
                    second = 2;
            }

        }

        // Without a top activity, no request is made. The activity is passed to the transformer
        // and subscriber, and it must be a FragmentActivity or the cast throws.
        if (BleUtil.getInstance().getTopActivity() == null) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) BleUtil.getInstance().getTopActivity();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The timestamp is the phone's local time at upload, to the second.
        String controldate = sdf.format(new Date());

        // Arguments are device name, timestamp, first, second, time_state and type. The result
        // transformer is applied before the scheduler transformer.
        WashApi.washApi.setOper(AppState.getWashingDevice().getName(), controldate, first, second, status != null ? status.get("time_state") : 0, type)
                .compose(ApiResultHelper.<String>resultTransformer(activity))
                .compose(SchedulerHelper.<String>schedulersTransformer())
                .subscribe(new ApiSubscriber<String>(activity) {
                    @Override
                    public void onCompleted() {
                        Log.i(TAG, "onComplete: ");
                        // For a control record, the command goes out over Bluetooth only here,
                        // after the server call has completed.
                        if (type == 1) {
                            DialogManager.getInstance().dismissWashingWaitDialog();
                            BleUtil.getInstance().sendControl(control);
                        }

                    }

                    @Override
                    public void next(String s) {
                        Log.i(TAG, "next: ");
                    }

                    @Override
                    public void error(int code, String msg, Object data) {
                        // The wait dialog is closed for every type, but only a type 1 failure
                        // clears loading and shows the message. If the top activity is not a
                        // HomeActivity, the cast fails and a toast is shown instead.
                        Log.i(TAG, "error:  type = " + type + "   msg = " + msg);
                        DialogManager.getInstance().dismissWashingWaitDialog();
                        if (type == 1) {
                            AppState.setLoading(false);
                            try {
                                ((HomeActivity) (BleUtil.getInstance().getTopActivity())).showErrorMessage(msg);
                            } catch (Exception e) {
                                e.printStackTrace();
                                TipUtil.getInstance().showToast(msg);
                            }
                        }
                    }

                    @Override
                    public void onNext(String s) {

                        Log.i(TAG, "onNext: ");
                    }
                });
    }
}
