package com.valrirex.protocol.log;

/**
 * Output used by LogUtil: ClientLoggerImpl on the console, ServerLoggerImpl through log4j.
 */
public interface MyLogger {

    void error(Object msg);

    void info(Object msg);

    void warn(Object msg);

    void error(Object msg, Throwable t);

    void info(Object msg, Throwable t);

    void warn(Object msg, Throwable t);
}
