/*
 * Static helpers that reach the SDK's data-sharing content provider through ContentResolver.call.
 * Each one packs its arguments into a Bundle under fixed keys and reads the answer back from the
 * returned Bundle. Each helper that talks to the provider first checks that EChatCore holds a
 * context, throwing IllegalStateException otherwise, and gets the resolver from the application
 * context. The count and config helpers catch failures and fall back to a default. Orientation and
 * the boolean calls fall back only on a null reply, and the route and login helpers read the reply
 * directly.
 */
package com.landaria.echatsdk.utils.pub.datashare;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.Utils;

public class EChatDataSharedHelper {

    private static final String TAG = "EChat_DS";

    /**
     * Sends method with extras to the provider URI and takes the reply's boolean stored under the
     * method's own name as the result; a null reply gives false. For example, call("isConnection",
     * null) returns the reply's "isConnection" value.
     */
    public static boolean call(@NonNull String method, @NonNull Bundle extras) {
        checkContext();
        ContentResolver contentResolver = getContext().getContentResolver();

        Bundle bundle = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), method, null, extras);
        if (bundle != null) {
            return bundle.getBoolean(method);
        }
        return false;
    }

    /**
     * 检查容器是否已经初始化
     */
    public static void checkContext() {
        if (EChatCore.getInstance().getContext() == null) {
            throw new IllegalStateException("context has not been initialed");
        }
    }

    /**
     * Sends "clear_all" with no extras; the result follows the same reply rule as call.
     */
    public static boolean clearAll() {
        checkContext();
        return call("clear_all", null);
    }

    /**
     * Asks for the unread total of one visitor. A null reply, or any exception after logging,
     * yields 0, so a caller cannot tell zero unread from a failure.
     */
    public static int getAllUnreadCount(String visitorId) {
        checkContext();
        try {
            ContentResolver contentResolver = getContext().getContentResolver();

            Bundle arg = new Bundle();
            arg.putString("B_VisitorId", visitorId);
            Bundle bundle = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), "all_unread_count", null, arg);
            if (bundle != null) {
                return bundle.getInt("B_all_unread_count");
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, "get data error", e);
        }
        return 0;
    }

    public static ChatParamConfig getChatParamConfig() {
        checkContext();
        try {
            ContentResolver contentResolver = getContext().getContentResolver();

            Bundle arg = new Bundle();
            Bundle bundle = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), "ChatParam", null, arg);
            // The class loader is set before getParcelable so that ChatParamConfig can be resolved
            // when unparcelling. A null reply throws here and ends in the catch, which returns a
            // default-constructed config.
            bundle.setClassLoader(ChatParamConfig.class.getClassLoader());
            return bundle.getParcelable("B_ChatParam");
        } catch (Exception e) {
            LogUtils.eTag(TAG, "get data error", e);
            return new ChatParamConfig();
        }
    }

    public static int getOrientation() {
        checkContext();
        ContentResolver contentResolver = getContext().getContentResolver();

        Bundle arg = new Bundle();
        Bundle bundle = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), "orientation", null, arg);
        if (bundle != null) {
            return bundle.getInt("B_orientation");
        }
        // Exceptions are not caught here; only a null reply falls back to portrait.
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Same pattern as getAllUnreadCount, but keyed by company id.
     */
    public static int getUnreadCount(long companyId) {
        checkContext();
        try {
            ContentResolver contentResolver = getContext().getContentResolver();

            Bundle arg = new Bundle();
            arg.putLong("B_unread_companyid", companyId);
            Bundle bundle = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), "unread_count", null, arg);
            if (bundle != null) {
                return bundle.getInt("B_unread_count");
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, "get data error", e);
        }
        return 0;
    }

    /**
     * The result and message come from B_result and B_msg of the reply, with no fallback value.
     */
    public static Pair<Boolean, String> gotoOtherRoute(String echatTag) {
        checkContext();
        ContentResolver contentResolver = getContext().getContentResolver();
        Bundle arg = new Bundle();
        arg.putString(
                "B_echattag",
                echatTag);
        Bundle bundle = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), "goto_other_route", null, arg);
        boolean result = bundle.getBoolean("B_result");
        String msg = bundle.getString("B_msg");
        return new Pair<>(result, msg);
    }

    /**
     * Sends uid and metadata under "goto_login" and returns the reply's result flag and message.
     */
    public static Pair<Boolean, String> login(String uid, String metaData) {
        checkContext();
        ContentResolver contentResolver = getContext().getContentResolver();
        Bundle arg = new Bundle();
        arg.putString(
                "B_uid",
                uid);
        arg.putString(
                "B_metadata",
                metaData);
        Bundle bundle = contentResolver.call(Uri.parse(DataSharedConstant.getContentUri()), "goto_login", null, arg);
        boolean result = bundle.getBoolean("B_result");
        String msg = bundle.getString("B_msg");
        return new Pair<>(result, msg);
    }

    /**
     * Each helper from here wraps one value in a Bundle and relies on call for the context check
     * and the boolean reply rule; the method strings must match the provider's spelling exactly.
     */
    public static boolean refreshEncryptVID(String encryptVid) {
        Bundle bundle = new Bundle();
        bundle.putString(
                "B_EncryptVID",
                encryptVid);
        return call("refreshEncryptVID", bundle);
    }

    public static boolean refreshPushInfo(String pushInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(
                "B_PushInfo",
                pushInfo);
        return call("refreshPushInfo", bundle);
    }

    public static boolean refreshVisitorId(String visitorId) {
        Bundle bundle = new Bundle();
        bundle.putString(
                "B_VisitorId",
                visitorId);
        return call("refreshVisitorid", bundle);
    }

    public static boolean setLan(String language) {
        Bundle bundle = new Bundle();
        bundle.putString(
                "b_lan",
                language);
        return call("method_lan", bundle);
    }

    public static boolean setNonNotificationVibrate(boolean isVibrate) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(
                "B_VIBRATE",
                isVibrate);
        return call("nonNotificationVibrate", bundle);
    }

    public static boolean closeConnection() {
        return call("closeConnection", null);
    }

    /**
     * Returns the application context from Utils.getApp(), not EChatCore's context.
     */
    public static Context getContext() {
        return Utils.getApp().getApplicationContext();
    }

    /**
     * True only when the provider replies with isConnection set to true; a null reply reads as not
     * connected.
     */
    public static boolean isConnected() {
        return call("isConnection", null);
    }
}
