/*
 * Sends the SDK's asynchronous calls through one shared OkHttp client. requestAsyn builds a form
 * POST or a GET with the fields added to the query, requestPostJsonByAsyn posts a JSON body, and
 * both hand the request to enqueue. A request that cannot be built fails at once through the
 * callback on the caller's thread. Network outcomes reach the same callback later, and a success
 * delivers the body text.
 */
package com.landaria.echatsdk.utils;

import android.content.Context;

import com.landaria.echatsdk.core.EChatCore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The SDK's HTTP calls to the chat API. Type 0 sends the fields as the query of a GET (values as
 * the caller gives them), type 2 as a POST form; a JSON post carries the fields in its query.
 * The callback runs on the HTTP thread.
 */
public class RequestUtils {
    public static final int TYPE_GET = 0;
    /**
     * Any type other than TYPE_POST_FORM, not only TYPE_GET, is sent as a GET.
     */
    public static final int TYPE_POST_FORM = 2;
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built client.
     */
    private static volatile RequestUtils instance;
    private final OkHttpClient client;

    public interface ReqCallBack<T> {
        void onReqSuccess(T result);

        void onReqFailed(String errorMsg);
    }

    private RequestUtils(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // The logging level is fixed when the singleton is built; a later change to the debug
        // switch has no effect on it.
        logging.setLevel(EChatCore.getInstance().isHttpDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new ClientInformationInterceptor())
                .addInterceptor(logging)
                .build();
    }

    /**
     * Only the first call constructs the client; later calls return the same instance whatever
     * context they pass.
     */
    public static RequestUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (RequestUtils.class) {
                if (instance == null) {
                    instance = new RequestUtils(context);
                }
            }
        }
        return instance;
    }

    private static String withQuery(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        boolean first = true;
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!first) {
                sb.append('&');
            }
            first = false;
            // A null value gives "key=", not "key=null".
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return sb.toString();
    }

    public <T> void requestAsyn(String url, int type, HashMap<String, String> params, ReqCallBack<T> callBack) {
        Request request;
        try {
            if (type == TYPE_POST_FORM) {
                FormBody.Builder form = new FormBody.Builder();
                // The form branch needs a non-null params map; the GET branch accepts null.
                for (Map.Entry<String, String> e : params.entrySet()) {
                    form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
                request = new Request.Builder().url(url).post(form.build()).build();
            } else {
                request = new Request.Builder().url(withQuery(url, params)).get().build();
            }
        } catch (IllegalArgumentException e) {
            callBack.onReqFailed(e.getMessage());
            return;
        }
        enqueue(request, callBack);
    }

    public <T> void requestPostJsonByAsyn(String url, HashMap<String, String> params, String json, ReqCallBack<T> callBack) {
        Request request;
        try {
            // A null json is sent as "{}".
            request = new Request.Builder().url(withQuery(url, params))
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json == null ? "{}" : json))
                    .build();
        } catch (IllegalArgumentException e) {
            callBack.onReqFailed(e.getMessage());
            return;
        }
        enqueue(request, callBack);
    }

    @SuppressWarnings("unchecked")
    private <T> void enqueue(Request request, final ReqCallBack<T> callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onReqFailed(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response and frees its connection on every path,
                // including when the callback throws.
                try (Response r = response) {
                    if (r.isSuccessful() && r.body() != null) {
                        callBack.onReqSuccess((T) r.body().string());
                    } else {
                        // A non-2xx status such as 404 becomes the message "HTTP 404".
                        callBack.onReqFailed("HTTP " + r.code());
                    }
                }
            }
        });
    }
}
