/*
 * Debounces taps by keeping the last accepted click's time and view id in static fields shared
 * across the app.
 */
package com.sys.washmashine.utils;

import android.util.Log;

public class ClickGuard {
    public static long lastClickTime = 0;
    public static int lastViewId = -1;

    // 防止App连续快速点击同一个View 可以在OnClick方法中添加
    public static long debounceMillis = 1000;

    /**
     * 对view做最后一次点击的记录
     *
     * @param targetViewId   被点击的view的id
     * @param debounceMillis 在您设定的有效时间内检测是否有连续快速点击
     * @return 返回类型为bool值，如果用户设定时间内被多次点击就返回true，否则就是false
     */
    public static boolean isRapidClick(int targetViewId, long debounceMillis) {

        long currentTimeMillis = System.currentTimeMillis();

        long offset = lastClickTime;

        // Only a repeat of the same id within debounceMillis counts. For example, clicks at 1000
        // and 1500 ms with a 1000 ms window return true and lastClickTime stays at 1000, so a
        // rejected click does not extend the window.
        if (lastViewId == targetViewId && offset > 0 && (currentTimeMillis - offset) < debounceMillis) {
            Log.d("isFastDoubleClick", "短时间内view被多次点击");
            return true;
        }

        lastClickTime = currentTimeMillis;
        lastViewId = targetViewId;

        return false;
    }

    /**
     * 使用一秒时间间隔为默认值 不需要填写参数
     * @return 是否为快速重复点击
     */
    public static boolean isRapidClickWithDefault(){
        // Every default call uses id -1, so any two default calls within a second debounce each
        // other, whichever views they come from.
        return isRapidClick(-1, debounceMillis);
    }
}
