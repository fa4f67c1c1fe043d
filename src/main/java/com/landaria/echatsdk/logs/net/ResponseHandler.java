/*
 * Turns a raw reply body into a Result; HttpCase calls it only for successful responses that have
 * a body.
 */
package com.landaria.echatsdk.logs.net;

public interface ResponseHandler<T> {
    Result<T> parse(String response);
}
