package com.landaria.echatsdk.utils.pub.datashare;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.ICore;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.datalib.EChatDatabase;
import com.landaria.echatsdk.sdk.pro.ChatConnectFacade;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.LanguageManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * ContentProvider used only as a cross-process RPC endpoint through call(). Every EChatCore or
 * connection action runs in the process hosting this provider. Method names and bundle keys must
 * match EChatDataSharedHelper exactly.
 */
public class DataSharedProvider extends ContentProvider {

    private static final String TAG = "EChat_DS";

    @Override
    public boolean onCreate() {
        try {
            // Provider onCreate runs before Application.onCreate, so Utils is set up here for
            // early callers. A failure is only logged, and the provider still reports itself
            // created.
            Utils.init((Application) getContext().getApplicationContext());
        } catch (Exception e) {
            Log.e(TAG, "onCreate init Utils error", e);
        }
        return true;
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // A bundle is always returned. An unknown method yields an empty one, which the helper
        // reads as false or 0.
        Bundle bundle = new Bundle();
        if (DebugConfig.isDebugEnabled()) {
            Log.i(TAG, String.format("method:%s, arg:%s, extras:%s", method, arg, extras != null ? extras.toString() : null));
        }
        if ("ChatParam".equals(method)) {
            // The receiver must set the ChatParamConfig class loader before reading this
            // parcelable.
            bundle.putParcelable("B_ChatParam", EChatCore.getInstance().getChatParamConfig());
        } else if ("closeConnection".equals(method)) {
            // Aborting happens only when active, but the reply is true either way.
            if (ChatConnectFacade.SingletonHolder.get().isActiveStatus()) {
                ChatConnectFacade.SingletonHolder.get().abort().destroy();
            }
            bundle.putBoolean(method, true);
        } else if ("clear_all".equals(method)) {
            EChatCore.getInstance().clearAll();
            bundle.putBoolean(method, true);
        } else if ("orientation".equals(method)) {
            EChatCore.getInstance().getOrientation();
            bundle.putInt("B_orientation", EChatCore.getInstance().getOrientation());
        } else if ("refreshVisitorid".equals(method)) {
            if (extras != null) {
                final String vid = extras.getString(
                        "B_VisitorId",
                        null);
                EChatCore.getInstance().refreshVisitorId(vid, false);
                bundle.putBoolean(method, true);
            } else {
                bundle.putBoolean(method, false);
            }
        } else if ("refreshEncryptVID".equals(method)) {
            if (extras != null) {
                final String vid = extras.getString(
                        "B_EncryptVID",
                        null);
                EChatCore.getInstance().refreshEncryptVID(vid, false);
                bundle.putBoolean(method, true);
            } else {
                bundle.putBoolean(method, false);
            }
        } else if ("all_unread_count".equals(method)) {
            // Without extras, the reply is 0 rather than an error.
            int count = 0;
            EChatDatabase db = EChatDatabase.getInstance(getContext());
            if (extras != null) {
                final String vid = extras.getString(
                        "B_VisitorId",
                        null);
                count = db.getChatDao().getUnreadSum(vid);
            }
            bundle.putInt("B_all_unread_count", count);
        } else if ("unread_count".equals(method)) {
            if (extras != null) {
                // When the key is absent, company id 0 is queried.
                long companyId = extras.getLong("B_unread_companyid", 0);
                bundle.putInt(
                        "B_unread_count",
                        EChatCore.getInstance().getUnreadCount(companyId));
            } else {
                bundle.putInt("B_unread_count", 0);
            }
        } else if ("nonNotificationVibrate".equals(method)) {
            if (extras != null) {
                boolean vibrate = extras.getBoolean(
                        "B_VIBRATE");
                EChatCore.getInstance().setNonNotificationVibrate(vibrate);
                bundle.putBoolean(method, true);
            } else {
                bundle.putBoolean(method, false);
            }
        } else if ("goto_other_route".equals(method)) {
            if (extras != null) {
                String echatTag = extras.getString("B_echattag");
                // The callback may arrive on another thread. The array carries its values out, and
                // the latch makes them visible after await. This binder thread blocks for at most
                // 1000 ms.
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                final Object[] res = new Object[2];
                EChatCore.getInstance().gotoOtherRoute(echatTag, new ICore.StatusCallback() {
                    @Override
                    public void onStatus(boolean result, String msg) {
                        res[0] = result;
                        res[1] = msg;
                        countDownLatch.countDown();
                    }
                });
                try {
                    // wait briefly for the callback result
                    countDownLatch.await(1000, TimeUnit.MILLISECONDS);
                    // After a timeout, res[0] is still null, so a late callback is reported as
                    // "get status error".
                    if (res[0] != null) {
                        bundle.putBoolean("B_result", (Boolean) res[0]);
                        bundle.putString("B_msg", (String) res[1]);
                    } else {
                        bundle.putBoolean("B_result", false);
                        bundle.putString("B_msg", "get status error");
                    }
                } catch (InterruptedException e) {
                    bundle.putBoolean("B_result", false);
                    bundle.putString("B_msg", "get status delay error");
                }
            } else {
                bundle.putBoolean("B_result", false);
                bundle.putString("B_msg", "Provider error");
            }
        } else if ("goto_login".equals(method)) {
            if (extras != null) {
                String uid = extras.getString("B_uid");
                String metaData = extras.getString("B_metadata");
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                final Object[] res = new Object[2];
                EChatCore.getInstance().userLogin(
                        uid,
                        metaData,
                        new ICore.StatusCallback() {
                            @Override
                            public void onStatus(boolean result, String msg) {
                                res[0] = result;
                                res[1] = msg;
                                countDownLatch.countDown();
                            }
                        });
                try {
                    // Same hand-off as goto_other_route, but login may wait up to 5000 ms. A
                    // timeout shows up as "login error".
                    countDownLatch.await(5000, TimeUnit.MILLISECONDS);
                    if (res[0] != null) {
                        bundle.putBoolean("B_result", (Boolean) res[0]);
                        bundle.putString("B_msg", (String) res[1]);
                    } else {
                        bundle.putBoolean("B_result", false);
                        bundle.putString("B_msg", "login error");
                    }
                } catch (InterruptedException e) {
                    bundle.putBoolean("B_result", false);
                    bundle.putString("B_msg", "login delay error");
                }
            } else {
                bundle.putBoolean("B_result", false);
                bundle.putString("B_msg", "Provider error");
            }
        } else if ("method_lan".equals(method)) {
            if (extras != null) {
                String lan = extras.getString(
                        "b_lan",
                        null);
                // A missing or empty language is rejected, and the current language is kept.
                if (TextUtils.isEmpty(lan)) {
                    bundle.putBoolean(method, false);
                } else {
                    LanguageManager.getInstance()
                            .init(lan);
                    bundle.putBoolean(method, true);
                }
            } else {
                bundle.putBoolean(method, false);
            }
        } else if ("refreshPushInfo".equals(method)) {
            if (extras != null) {
                final String pushInfo = extras.getString(
                        "B_PushInfo",
                        null);
                // The failure is turned into false here so that the exception does not cross the
                // process boundary.
                try {
                    EChatCore.getInstance().setPushInfo(pushInfo);
                    bundle.putBoolean(method, true);
                } catch (Exception e) {
                    Log.e(TAG, "call: ", e);
                    bundle.putBoolean(method, false);
                }
            } else {
                bundle.putBoolean(method, false);
            }
        } else if ("isConnection".equals(method)) {
            // Reports the connection state of the process hosting this provider.
            bundle.putBoolean(
                    method,
                    ChatConnectFacade.SingletonHolder.get().isActiveStatus());
        }
        return bundle;
    }

    /**
     * The data-access methods are stubs; all traffic goes through call().
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }
}
