/*
 * Builds the transport provider for a mode bit mask, configuring one OkHttpClient with logging, a
 * custom DNS resolver, no proxy and a connect timeout.
 */
package com.landaria.echatsdk.connect.provider;

import com.landaria.echatsdk.connect.EChatCMUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.utils.LimitDns;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class TransportFactory {

    /**
     * For example, mode 3 gives 3 & 2 = 2 and picks OkHttp, while mode 1 gives 0 and throws.
     */
    public static ITransportProvider getProvider(int mode) {
        // bit 2 selects the OkHttp transport
        if ((mode & 2) > 0) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // The interceptor is always installed, but lines reach the log only while
                    // connect debugging is on, checked per message.
                    if (EChatCMUtils.isConnectDebug()) {
                        LogUtils.iTag("EChat_URL", message);
                    }
                }
            });
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            final LimitDns limitDns = new LimitDns(1000L);
            // NO_PROXY makes connections skip any system proxy; connecting fails after 8.5
            // seconds.
            builder.proxy(Proxy.NO_PROXY)
                    .addInterceptor(httpLoggingInterceptor)
                    .dns(limitDns)
                    .connectTimeout(8500, TimeUnit.MILLISECONDS);
            return new OkhttpTransportProvider(builder.build());
        }
        else {
            throw new IllegalStateException("no use transportmode");
        }
    }
}
