package logging

import android.util.Log
import logger.LogManager

/** Short log entry point of the network layer (app.rx). */
object Logger {
    @JvmStatic
    fun log(msg: String) = LogManager.log(Log.DEBUG, "Logger", msg)
}

/** Short log entry point of the pay helpers (utils.PayManager). */
object LogUtil {
    @JvmStatic
    fun log(msg: String) = LogManager.log(Log.DEBUG, "LogUtil", msg)
}

/** Log of the WeChat callback pages and the web view (the source that logs), under the caller's tag. */
object WxLogger {
    @JvmStatic
    fun log(source: Any, msg: String, tag: String) = LogManager.log(Log.DEBUG, tag, msg)
}
