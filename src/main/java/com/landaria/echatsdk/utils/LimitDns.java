/*
 * Runs each hostname lookup on a shared thread pool and waits at most a fixed time for it. Both a
 * resolver error and a timeout reach OkHttp as UnknownHostException, which it treats as a failed
 * lookup.
 */
package com.landaria.echatsdk.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Dns;

/**
 * A DNS lookup that gives up after a time limit, so a hanging resolver does not hold the connect.
 */
public class LimitDns implements Dns {
    /**
     * The cached pool creates threads as needed, so a lookup that is stuck does not delay the
     * start of the next one.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final long timeoutMillis;

    public LimitDns(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public List<InetAddress> lookup(final String hostname) throws UnknownHostException {
        Future<List<InetAddress>> future = EXECUTOR.submit(() -> Arrays.asList(InetAddress.getAllByName(hostname)));
        try {
            return future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            // The resolver's own exception becomes the cause, and the message names only the host.
            UnknownHostException u = new UnknownHostException(hostname);
            u.initCause(e.getCause());
            throw u;
        } catch (InterruptedException | TimeoutException e) {
            // Cancelling interrupts the worker thread. A result that still arrives later is
            // discarded.
            future.cancel(true);
            UnknownHostException u = new UnknownHostException("dns timeout " + hostname);
            u.initCause(e);
            throw u;
        }
    }
}
