/*
 * Posts events on the default EventBus and logs each one; initSocket posts a socket event with
 * code 100, optionally showing the loading dialog first.
 */
package com.sys.washmashine.utils;

import androidx.fragment.app.FragmentActivity;

import com.sys.washmashine.bean.event.SocketEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void initSocket() {
        // Passes a null activity with isLoading false, so the activity is never used.
        initSocket(null, false);
    }

    public static void initSocket(FragmentActivity activity, boolean isLoading) {
        if (isLoading) {
            DialogManager.getInstance().showLoadingDialog(activity.getSupportFragmentManager());
        }
        postSocketEvent(100, "socket初始化连接");
    }

    public static void postSocketEvent(int code, String message) {
        postEvent(false, new SocketEvent<>(code, message, null));
    }

    public static <T> void postSocketEvent(int code, String message, T data) {
        postEvent(false, new SocketEvent<>(code, message, data));
    }


    public static <T> void postStickyEvent(T object) {
        postEvent(true, object);
    }

    /**
     * isSticky is a Boolean that gets unboxed, so null throws; sticky events are kept by EventBus
     * and also delivered to subscribers that register later.
     */
    public static <T> void postEvent(Boolean isSticky, T event) {
        if (isSticky) {
            EventBus.getDefault().postSticky(event);
        } else {
            EventBus.getDefault().post(event);
        }
        TipUtil.log("EventBus", event.toString());
    }
}
