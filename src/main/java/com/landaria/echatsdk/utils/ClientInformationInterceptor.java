/*
 * Adds three headers that identify the client to every request passing through the OkHttp chain
 * and sends the rewritten request on; the response is returned unchanged.
 */
package com.landaria.echatsdk.utils;

import android.os.Build;

import com.landaria.echatsdk.core.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the chat API which client calls: SDK version, interface version and OS.
 */
public class ClientInformationInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value of the same name already on the request, so each header goes
        // out only once.
        Request request = chain.request().newBuilder()
                .header("X-EChat-SDK", BuildConfig.VERSION_NAME)
                .header("X-EChat-Interface", String.valueOf(BuildConfig.INTERFACE_VERSION))
                .header("X-EChat-OS", "android " + Build.VERSION.SDK_INT)
                .build();
        return chain.proceed(request);
    }
}
