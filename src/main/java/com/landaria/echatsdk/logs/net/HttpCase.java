/*
 * Makes blocking GET and POST calls with one shared OkHttp client (10 s connect timeout, 15 s read
 * timeout) and turns each outcome into a log Result. Both methods build a request and pass it to
 * call, which runs it on the caller's thread and hands the body text to the given handler. A
 * malformed URL, an HTTP error, an IOException, or a runtime exception thrown inside call all come
 * back as error code 2.
 */
package com.landaria.echatsdk.logs.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking OkHttp calls of the log manager (it runs them on its own thread).
 */
public class HttpCase implements IHttp {
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();

    @Override
    public <T> Result<T> get(String url, Map<String, Object> params, ResponseHandler<T> handler) {
        // Returns null rather than throwing for a malformed URL, such as one without an http or
        // https scheme.
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return Result.error(2, "bad url " + url);
        }
        HttpUrl.Builder b = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Uses String.valueOf, so a null value is sent as the text null; the builder
                // URL-encodes both key and value.
                b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return call(new Request.Builder().url(b.build()).get().build(), handler);
    }

    @Override
    public <T> Result<T> post(String url, HashMap<String, Object> params, ResponseHandler<T> handler) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        try {
            // url(String) throws IllegalArgumentException for a bad URL. It is caught here because
            // the POST path has no separate parse step.
            return call(new Request.Builder().url(url).post(form.build()).build(), handler);
        } catch (IllegalArgumentException e) {
            return Result.error(2, e.getMessage());
        }
    }

    private <T> Result<T> call(Request request, ResponseHandler<T> handler) {
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status, such as 500, returns error 2 with the text http 500 without
            // reading the body.
            if (!response.isSuccessful() || response.body() == null) {
                return Result.error(2, "http " + response.code());
            }
            // Any runtime exception from the handler's parse is caught below and becomes code 2.
            return handler.parse(response.body().string());
        } catch (IOException | RuntimeException e) {
            return Result.error(2, String.valueOf(e.getMessage()));
        }
    }
}
