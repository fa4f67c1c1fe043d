/*
 * Runs a periodic Bluetooth detection loop for the current device and picks one of three timer
 * kinds from the device's fields and app flags. One shared instance holds the Timer, its task and
 * the Activity used for dialogs. Each tick marks the device disconnected, resets the BLE layer and
 * starts a fresh scan so the device's latest state is read again. stopTimer ends the loop.
 * Starting a timer replaces the timer and checkTask fields, so stopTimer cancels only the pair
 * started most recently.
 */
package com.sys.washmashine.utils;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.sys.AppState;
import com.sys.SingletonFactory;
import com.sys.washmashine.ui.dialog.BleConnectDialog;

import ble.BleClient;
import ralnenix.CateOneBleOper;

import java.util.Timer;
import java.util.TimerTask;

public class BleTimerUtil {

    public Timer timer;

    public TimerTask checkTask;
    /**
     * Every tick sets this to true, and nothing in this class sets it back to false.
     */
    public boolean detecting;

    // Looper of the latest scan thread; quit on the next tick so the threads do not pile up.
    private volatile Looper scanLooper;

    /**
     * Quits the previous scan thread's looper so that Looper.loop() there returns and the thread
     * can end; before the first scan it does nothing.
     */
    private void quitScanLooper() {
        Looper looper = scanLooper;
        if (looper != null) {
            looper.quit();
        }
    }

    /**
     * Static and overwritten by every getInstance call, so dialogs use the Activity passed in most
     * recently.
     */
    public static Activity activity;

    /**
     * Period between ticks for all three start methods: 60 000 ms, or one minute.
     */
    public int intervalMillis = 1000 * 60;

    public static SingletonFactory<BleTimerUtil> singleton = new SingletonFactory<BleTimerUtil>() {
        @Override
        public BleTimerUtil instance() {
            return new BleTimerUtil();
        }
    };

    public static BleTimerUtil getInstance(Activity mActivity){
        activity = mActivity;
        return singleton.get();
    }

    public void stopTimer(){
        Log.i("BLETimerUtil", "\n\nstopTimer: 检测模式Timer停止运行............\n\n");
        // The task is cancelled only when a timer exists; Timer.cancel discards every scheduled
        // task, and purge removes them from the queue.
        if (timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
            if (checkTask != null){
                checkTask.cancel();
                checkTask = null;
            }
        }
    }

    /**
     * 判断启动哪种设备类型的定时器
     */
    public void checkAndStartTimer() {

        // No timer starts when there is no device or detection is off. Otherwise getThree()==1
        // selects the CateOne timer, id "5" outside LoRa mode selects the pure BLE timer, and any
        // other device gets the hybrid timer unless the check is skipped.
        if (AppState.getCurrentDevice() == null || !AppState.isDetectionEnabled()) return;

        if (AppState.getCurrentDevice().getThree() == 1){

            startCateOneTimer(0);

        }else if (TextUtils.equals(AppState.getCurrentDevice().getId(),"5") && !BleUtil.getInstance().isLoraMode()) {
            // 5号 纯蓝牙
            startPureBleTimer(0);
        } else {
            LogUtil2.log("check","13");
            if (!AppState.isCheckSkipped()) {
                LogUtil2.log("check","14");
                startHybridTimer(0);
            }
        }
    }

    public void startHybridTimer(int delay){
        timer = new Timer();

        // With Bluetooth off, the loading dialog is dismissed and nothing is scheduled, but the
        // new Timer object stays in the timer field.
        if (!BleClient.getInstance().isBluetoothEnabled()) {
            BleConnectDialog.getInstance(activity).cancelLoading();
            return;
        }

        if (AppState.isShowConnectLoading() ) {
            if (!activity.isFinishing()) {

            }
        }

        checkTask = new TimerTask() {
            @Override
            public void run() {
                detecting = true;
                AppState.setDeviceConnected(false);

                Log.i("BLETimerUtil", "run: 罗拉+蓝牙检测模式Timer运行中........");

                // The hybrid tick keeps the connection open and scans directly on the Timer
                // thread.
                BleUtil.getInstance().setIdle(true);

                // 扫描设备以获取最新状态
                if (AppState.getCurrentDevice() != null) {
                    BleUtil.getInstance().startScan(
                            AppState.getCurrentDevice().getName(),
                            AppState.getCurrentDevice().getId());
                }
            }
        };

        if (timer != null){
            // The first tick runs after delay ms, and later ticks run every intervalMillis.
            timer.schedule(checkTask, delay, intervalMillis);
        }
    }

    public void startPureBleTimer(int delay){

        BleConnectDialog.getInstance(activity).cancelLoading();
        DialogManager.getInstance().dismissConnectBleDialog();

        timer = new Timer();

        if (!BleClient.getInstance().isBluetoothEnabled()) {
            BleConnectDialog.getInstance(activity).cancelLoading();
            return;
        }

        if (AppState.isShowConnectLoading()){
            if (!activity.isFinishing()){
                BleConnectDialog.getInstance(activity).showLoading("正在连接洗衣机，请稍等 ...");
            }
        }

        checkTask = new TimerTask() {
            @Override
            public void run() {

                detecting = true;
                AppState.setDeviceConnected(false);

                Log.i("BLETimerUtil", "run: 纯蓝牙检测模式Timer运行中........");
                // 断开连接 方便轮询设备最新状态
                BleUtil.getInstance().closeBle("断开连接，方便轮询设备新状态！");
                BleUtil.getInstance().setIdle(true);
                // The previous tick's scan thread is ended before a replacement is created.
                quitScanLooper();
                if (AppState.getCurrentDevice() != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The scan runs on its own thread with a prepared Looper so that
                            // startScan finds one there; loop() blocks until quitScanLooper runs
                            // on the next tick.
                            Looper.prepare();
                            scanLooper = Looper.myLooper();
                            BleUtil.getInstance().startScan(AppState.getCurrentDevice().getName(), AppState.getCurrentDevice().getId());
                            Looper.loop();
                        }
                    }).start();
                }
            }
        };

        if (timer != null){
            timer.schedule(checkTask, delay, intervalMillis);
        }
    }

    public void startCateOneTimer(int delay){
        BleConnectDialog.getInstance(activity).cancelLoading();
        DialogManager.getInstance().dismissConnectBleDialog();
        timer = new Timer();
        if (!BleClient.getInstance().isBluetoothEnabled()) {
            BleConnectDialog.getInstance(activity).cancelLoading();
            return;
        }

        if (AppState.isShowConnectLoading()){
            if (!activity.isFinishing()){
                BleConnectDialog.getInstance(activity).showLoading("正在连接洗衣机，请稍等 ...");
            }
        }

        checkTask = new TimerTask() {
            @Override
            public void run() {

                detecting = true;
                AppState.setDeviceConnected(false);

                Log.i("BLETimerUtil", "run: CateOne+蓝牙检测模式Timer运行中........");

                // 断开连接 方便轮询设备最新状态
                CateOneBleOper.getInstance().disconnect("断开连接，方便轮询设备新状态！");
                // The cycle matches the pure BLE timer but goes through the CateOne operator,
                // which is put into check mode before it scans.
                CateOneBleOper.getInstance().setCheckMode(true);
                quitScanLooper();

                if (AppState.getCurrentDevice() != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Looper.prepare();
                            scanLooper = Looper.myLooper();
                            CateOneBleOper.getInstance().startScan(AppState.getCurrentDevice().getName(), AppState.getCurrentDevice().getId());
                            Looper.loop();
                        }
                    }).start();
                }
            }
        };

        if (timer != null){
            timer.schedule(checkTask, delay, intervalMillis);
        }
    }
}
