/*
 * Delivers integer-coded events, with an optional payload, to every registered callback on the
 * main thread. send wraps the id and object in an immutable UiMessage and posts one task to a
 * main-looper Handler. That task reads the shared listener list only when it runs, so a callback
 * registered after send but before the task executes still gets the message.
 */
package com.landaria.echatsdk.core.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Posts SDK events (EChatConstants.HANDLE_*) to the listeners on the main thread.
 */
public final class UiMessageUtils {
    private static final UiMessageUtils INSTANCE = new UiMessageUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so a listener added or removed during a dispatch does not disturb the loop in
     * progress, which keeps iterating its snapshot.
     */
    private final List<UiMessageCallback> listeners = new CopyOnWriteArrayList<>();

    private UiMessageUtils() {
    }

    public static UiMessageUtils getInstance() {
        return INSTANCE;
    }

    public void addListener(@NonNull UiMessageCallback listener) {
        // Registering the same callback twice is ignored, so each message reaches it once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@NonNull UiMessageCallback listener) {
        listeners.remove(listener);
    }

    public void send(int id) {
        send(id, null);
    }

    public void send(int id, Object object) {
        final UiMessage message = new UiMessage(id, object);
        handler.post(() -> {
            for (UiMessageCallback listener : listeners) {
                listener.handleMessage(message);
            }
        });
    }

    public static final class UiMessage {
        private final int id;
        private final Object object;

        UiMessage(int id, Object object) {
            this.id = id;
            this.object = object;
        }

        public int getId() {
            return id;
        }

        public Object getObject() {
            return object;
        }
    }

    public interface UiMessageCallback {
        void handleMessage(@NonNull UiMessage message);
    }
}
