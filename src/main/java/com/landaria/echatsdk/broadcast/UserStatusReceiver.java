/*
 * Process-wide receiver that relays logout notices to registered listeners. registerListener and
 * unregisterListener change the listener set on the UI thread. They register the single instance
 * for the user-change action only when the set grows from zero to one, and unregister it when the
 * set shrinks back to zero. sendLogoutBroadcast sends that action to this app's package with uid,
 * metaData and msg extras. onReceive checks the logout flag and requires uid and metaData to be
 * non-empty, then calls logout on each listener on the UI thread.
 */
package com.landaria.echatsdk.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.landaria.echatsdk.core.ICore;
import com.landaria.echatsdk.core.utils.BroadcastUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.Utils;

import java.util.HashSet;
import java.util.Set;

public class UserStatusReceiver extends BroadcastReceiver {

  /**
   * Holds the single instance. Both getInstance methods return this same INSTANCE, and it is the
   * object registered with and unregistered from the system.
   */
  public static class InstanceHolder {

    public static final UserStatusReceiver INSTANCE = new UserStatusReceiver();

    public static UserStatusReceiver getInstance() {
      return INSTANCE;
    }
  }

  /**
   * Added to, removed from and iterated only inside runOnUiThread tasks. Because it is a set,
   * adding the same listener twice leaves its size unchanged.
   */
  public Set<ICore.OnUserStatusChangedListener> listeners = new HashSet<>();

  public static UserStatusReceiver getInstance() {
    return InstanceHolder.getInstance();
  }

  public void registerListener(final ICore.OnUserStatusChangedListener listener) {
    if (listener == null) {
      return;
    }
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The size is compared before and after the add so the receiver is registered only on the
        // move from 0 to 1. Example: adding a third listener goes from 2 to 3, and re-adding an
        // existing sole listener goes from 1 to 1. Neither case registers again.
        int size = listeners.size();
        listeners.add(listener);
        if (size == 0 && listeners.size() == 1) {
          IntentFilter filter = new IntentFilter("com.landaria.sdk.action_user_change");
          BroadcastUtils.registerReceiver(Utils.getApp(), InstanceHolder.getInstance(), filter);
        }
      }
    });
  }

  public boolean hasListener(ICore.OnUserStatusChangedListener listener) {
    if (listener == null) {
      return false;
    }
    // Sees only additions and removals whose UI-thread task has already run.
    return listeners.contains(listener);
  }

  public void unregisterListener(final ICore.OnUserStatusChangedListener listener) {
    if (listener == null) {
      return;
    }
    ThreadUtils.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The receiver is unregistered only on the move from 1 to 0. Removing a listener that is
        // absent leaves the size unchanged, so the receiver stays registered while any listener
        // remains.
        int size = listeners.size();
        listeners.remove(listener);
        if (size == 1 && listeners.size() == 0) {
          Utils.getApp().unregisterReceiver(InstanceHolder.getInstance());
        }
      }
    });
  }

  public static void sendLogoutBroadcast(String uid, String metaData, String msg) {
    Intent intent = new Intent("com.landaria.sdk.action_user_change");
    intent.putExtra("logout", true);
    intent.putExtra("uid", uid);
    intent.putExtra("metaData", metaData);
    intent.putExtra("msg", msg);
    // Restricts delivery to receivers inside this app's own package.
    intent.setPackage(Utils.getApp().getPackageName());
    Utils.getApp().sendBroadcast(intent);
  }

  @Override
  public void onReceive(Context context, final Intent intent) {
    // Other actions are ignored.
    if ("com.landaria.sdk.action_user_change".equals(intent.getAction())) {
      ThreadUtils.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (intent.getBooleanExtra("logout", false)) {
            String uid = intent.getStringExtra("uid");
            String metaData = intent.getStringExtra("metaData");
            String msg = intent.getStringExtra("msg");
            // Logout notices that lack uid or metaData never reach listeners; msg may be null or
            // empty.
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(metaData)) {
              for (ICore.OnUserStatusChangedListener listener : listeners) {
                listener.logout(uid, metaData, msg);
              }
            }
          }
        }
      });
    }
  }
}
