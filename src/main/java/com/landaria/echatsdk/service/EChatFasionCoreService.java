package com.landaria.echatsdk.service;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.landaria.echatsdk.core.OnePaces;
import com.landaria.echatsdk.sdk.pro.ChatConnectFacade;
import com.landaria.echatsdk.sdk.pro.ChatInitializer;
import com.landaria.echatsdk.sdk.pro.ServiceBooter;

/**
 * The SDK's core service (chat process): inits the SDK from the config it is started with and
 * keeps the chat connection open while it runs.
 */
public class EChatFasionCoreService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        OnePaces.Config config = intent == null ? null : intent.getParcelableExtra("echat_init_config");
        ChatInitializer.init((Application) getApplicationContext(), config, new Runnable() {
            @Override
            public void run() {
                ChatConnectFacade.SingletonHolder.get().init().keepAlive().connect();
            }
        });
        ServiceBooter.handleStartCommand(this, intent);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onDestroy() {
        ServiceBooter.handleServiceDestroy(this);
        super.onDestroy();
    }
}
