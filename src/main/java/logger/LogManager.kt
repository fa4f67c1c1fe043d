/*
 * Routes each log call to every registered LogAdapter whose isLoggable accepts it;
 * DefaultLogAdapter accepts all and formats through a LogFormatStrategy, passing the call's tag on
 * as the once-only tag suffix.
 */
package logger

import android.util.Log

interface LogAdapter {
    fun isLoggable(priority: Int, tag: String?): Boolean
    fun log(priority: Int, tag: String?, message: String)
}

open class DefaultLogAdapter(private val formatStrategy: LogFormatStrategy) : LogAdapter {
    override fun isLoggable(priority: Int, tag: String?) = true

    override fun log(priority: Int, tag: String?, message: String) = formatStrategy.log(priority, tag, message)
}

/**
 * Hands each log line to the registered adapters that take it.
 */
object LogManager {
    private val adapters = mutableListOf<LogAdapter>()

    @JvmStatic
    fun addLogAdapter(adapter: LogAdapter) {
        adapters.add(adapter)
    }

    @JvmStatic
    fun log(priority: Int, tag: String?, message: String) {
        // With no adapters registered, log calls are dropped without output.
        adapters.filter { it.isLoggable(priority, tag) }.forEach { it.log(priority, tag, message) }
    }
}

fun logError(message: String) = LogManager.log(Log.ERROR, null, message)
