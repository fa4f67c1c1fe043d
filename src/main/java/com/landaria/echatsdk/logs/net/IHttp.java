/*
 * The transport used by the log code. Each method sends its params and returns whatever Result the
 * handler builds from the reply.
 */
package com.landaria.echatsdk.logs.net;

import java.util.HashMap;
import java.util.Map;

public interface IHttp {
    <T> Result<T> get(String url, Map<String, Object> params, ResponseHandler<T> handler);

    <T> Result<T> post(String url, HashMap<String, Object> params, ResponseHandler<T> handler);
}
