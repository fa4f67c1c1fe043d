/*
 * Routes log calls through one static MyLogger, filtered by the Debug switch and a minimum level.
 * Class loading runs setLog4Client, so by default the console logger is used and only levels at or
 * above PUBLISH (2) pass; setLog4Server lowers the threshold to INFO (0) but keeps the current
 * logger.
 */
package com.valrirex.protocol.log;

public class LogUtil {

    public static boolean Debug = true;

    public static int Default_LogLevel;

    public static final int LOG_LEVEL_INFO = 0;
    public static final int LOG_LEVEL_DUMP = 1;
    public static final int LOG_LEVEL_PUBLISH = 2;
    public static final int LOG_LEVEL_WARN = 3;
    public static final int LOG_LEVEL_ERROR = 4;

    private static MyLogger logger;


    public static void setLog4Server(){
        Default_LogLevel = LOG_LEVEL_INFO;
    }

    static {
        LogUtil.setLog4Client();
    }

    public static void setLog4Client(){
        Default_LogLevel = LOG_LEVEL_PUBLISH;
        LogUtil.setLogger(new ClientLoggerImpl());
    }

    public static void setLogger(MyLogger logger) {
        LogUtil.logger = logger;
    }

    public static void log(Object logStr, int level) {
        if (Debug){
            // Fallback in case setLogger was given null.
            if (logger == null) {
                logger = new ClientLoggerImpl();
            }
            // Compares raw numbers: under the client threshold of 2, INFO (0) and DUMP (1) are
            // dropped, while PUBLISH (2) passes.
            if (level >=Default_LogLevel) {
                switch (level) {
                    case LOG_LEVEL_ERROR:
                    // DUMP goes to error like ERROR; PUBLISH and any unknown level fall through to
                    // info.
                    case LOG_LEVEL_DUMP:
                        logger.error(logStr);
                        break;
                    case LOG_LEVEL_WARN:
                        logger.warn(logStr);
                        break;
                    case LOG_LEVEL_INFO:
                    default:
                        logger.info(logStr);
                }
            }

        }
    }

    public static void log(Object logStr, int level, Throwable t) {
        if (Debug){
            if (logger == null) {
                logger = new ClientLoggerImpl();
            }
            if (level >=Default_LogLevel) {
                switch (level) {
                    case LOG_LEVEL_ERROR:
                    case LOG_LEVEL_DUMP:
                        logger.error(logStr, t);
                        break;
                    case LOG_LEVEL_WARN:
                        logger.warn(logStr, t);
                        break;
                    case LOG_LEVEL_INFO:
                    default:
                        logger.info(logStr, t);
                }
            }

        }
    }

    /**
     * Same test as log, so a caller can skip building a message that would be discarded.
     */
    public static boolean debug(int logLevel) {
        if (Debug && logLevel >= Default_LogLevel) {
            return true;
        }
        return false;
    }
}
