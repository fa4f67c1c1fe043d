/*
 * Console implementation of MyLogger: error messages print to standard error, info and warn
 * messages print to standard output, and each Throwable overload also prints the stack trace.
 */
package com.valrirex.protocol.log;

public class ClientLoggerImpl implements MyLogger {

    @Override
    public void error(Object msg) {
        System.err.println(msg);
    }

    @Override
    public void info(Object msg) {
        System.out.println(msg);
    }

    @Override
    public void warn(Object msg) {
        System.out.println(msg);
    }

    @Override
    public void error(Object msg, Throwable t) {
        System.err.println(msg);
        t.printStackTrace();
    }

    @Override
    public void info(Object msg, Throwable t) {
        System.out.println(msg);
        // printStackTrace always writes to standard error, so the trace can land on a different
        // stream than the message.
        t.printStackTrace();
    }

    @Override
    public void warn(Object msg, Throwable t) {
        System.out.println(msg);
        t.printStackTrace();
    }
}
