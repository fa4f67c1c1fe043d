/*
 * Reads the active network from ConnectivityManager, reports it as a NetworkType, and fans
 * connectivity changes out to listeners. One shared broadcast receiver is created when the first
 * listener registers and unregistered when the last one leaves. It notifies only when the computed
 * type differs from the last one seen. The ping check runs through ThreadUtils and reports its
 * answer on the main thread.
 */
package com.landaria.echatsdk.core.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Network state and change listeners (connectivity broadcast).
 */
public final class NetworkUtils {
    /**
     * Copy-on-write set. Adding the same listener twice keeps one entry, and a listener may
     * unregister during a callback because iteration walks a snapshot.
     */
    private static final Set<OnNetworkStatusChangedListener> LISTENERS = new CopyOnWriteArraySet<>();
    /**
     * Set while the connectivity receiver is registered, and null otherwise.
     */
    private static BroadcastReceiver receiver;
    /**
     * The type seen at the last broadcast or at registration, used to drop repeated broadcasts.
     */
    private static NetworkType lastType;

    private NetworkUtils() {
    }

    public enum NetworkType {
        NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    public interface OnNetworkStatusChangedListener {
        void onDisconnected();

        void onConnected(NetworkType networkType);
    }

    /**
     * Null when the service is missing or no network is active.
     */
    private static NetworkInfo activeInfo() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = activeInfo();
        // Checks isAvailable, not isConnected. A network that is available but still connecting
        // therefore gets a type here, while isConnected reports false for it.
        if (info == null || !info.isAvailable()) {
            return NetworkType.NETWORK_NO;
        }
        // Ethernet and Wi-Fi are tested before mobile, so the first matching transport wins.
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkType.NETWORK_ETHERNET;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            int sub = info.getSubtype();
            if (sub == TelephonyManager.NETWORK_TYPE_NR) return NetworkType.NETWORK_5G;
            if (sub == TelephonyManager.NETWORK_TYPE_LTE) return NetworkType.NETWORK_4G;
            // The listed legacy subtypes count as 2G. Every other mobile subtype, such as HSPA or
            // an unrecognized value, is reported as 3G.
            if (sub == TelephonyManager.NETWORK_TYPE_GPRS || sub == TelephonyManager.NETWORK_TYPE_EDGE
                    || sub == TelephonyManager.NETWORK_TYPE_CDMA || sub == TelephonyManager.NETWORK_TYPE_1xRTT
                    || sub == TelephonyManager.NETWORK_TYPE_IDEN || sub == TelephonyManager.NETWORK_TYPE_GSM) {
                return NetworkType.NETWORK_2G;
            }
            return NetworkType.NETWORK_3G;
        }
        // Other transports, such as VPN or Bluetooth, give NETWORK_UNKNOWN.
        return NetworkType.NETWORK_UNKNOWN;
    }

    /** Pings the ip once on an IO thread and reports on the main thread. */
    public static void isAvailableByPingAsync(final String ip, final Utils.Consumer<Boolean> consumer) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Waits up to 3000 ms. An unresolvable host throws, and onFail turns that into
                // false.
                return InetAddress.getByName(ip).isReachable(3000);
            }

            @Override
            public void onSuccess(Boolean result) {
                consumer.accept(result);
            }

            @Override
            public void onFail(Throwable t) {
                consumer.accept(false);
            }
        });
    }

    public static synchronized void registerNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        // A null listener is ignored.
        if (listener == null) {
            return;
        }
        LISTENERS.add(listener);
        // The first listener creates and registers the receiver, and later ones only join the set.
        if (receiver == null) {
            // Seeding lastType now means a broadcast that reports the type already seen, such as
            // one delivered right at registration, notifies nobody.
            lastType = getNetworkType();
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    NetworkType type = getNetworkType();
                    if (type == lastType) {
                        return;
                    }
                    lastType = type;
                    for (OnNetworkStatusChangedListener l : LISTENERS) {
                        // For example, WIFI then NO calls onDisconnected, and NO then 4G calls
                        // onConnected(NETWORK_4G). A change from 4G to WIFI calls
                        // onConnected(NETWORK_WIFI) with no disconnect in between.
                        if (type == NetworkType.NETWORK_NO) {
                            l.onDisconnected();
                        } else {
                            l.onConnected(type);
                        }
                    }
                }
            };
            BroadcastUtils.registerReceiver(Utils.getApp(), receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static synchronized void unregisterNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        LISTENERS.remove(listener);
        // The receiver is released only when the set becomes empty. A later registration builds a
        // new one and seeds lastType again.
        if (LISTENERS.isEmpty() && receiver != null) {
            Utils.getApp().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
