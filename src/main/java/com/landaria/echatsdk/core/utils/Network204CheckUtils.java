package com.landaria.echatsdk.core.utils;

import com.landaria.echatsdk.core.EChatCore;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Whether the network really reaches the internet: a URL that answers 204 (by default the chat
 * API's /generate_204). Listeners get 1 when nothing answered, 2 when something else answered
 * (a captive portal), 3 when the 204 came.
 */
public final class Network204CheckUtils {
    public static final int STATUS_UNREACHABLE = 1;
    public static final int STATUS_BLOCKED = 2;
    public static final int STATUS_AVAILABLE = 3;
    private static final Network204CheckUtils INSTANCE = new Network204CheckUtils();
    private final List<OnNetworkCallback> callbacks = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface OnNetworkCallback {
        void status(int status);
    }

    public static Network204CheckUtils getInstance() {
        return INSTANCE;
    }

    public void registerCallback(OnNetworkCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(OnNetworkCallback callback) {
        callbacks.remove(callback);
    }

    public void checkAysn() {
        isAvailableBy204(EChatCore.getInstance().getServerUrl() + "/generate_204");
    }

    /** Checks the URL in the background and tells the listeners. */
    public void isAvailableBy204(final String url) {
        executor.execute(() -> {
            int status;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                c.setInstanceFollowRedirects(false);
                status = c.getResponseCode() == 204 ? STATUS_AVAILABLE : STATUS_BLOCKED;
                c.disconnect();
            } catch (Exception e) {
                status = STATUS_UNREACHABLE;
            }
            for (OnNetworkCallback callback : callbacks) {
                callback.status(status);
            }
        });
    }
}
