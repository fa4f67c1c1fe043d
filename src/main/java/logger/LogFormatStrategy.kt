/*
 * Builds one log message from an optional thread name, a short caller trace and the text, then
 * writes it with Log.println. Instances come only from Builder, which defaults to thread info on,
 * two trace lines and the tag LOGGER.
 */
package logger

import android.util.Log

/**
 * How a log line is written: its tag, whether it names the thread, and how many calling methods it lists.
 */
class LogFormatStrategy private constructor(
    private val showThreadInfo: Boolean,
    private val methodCount: Int,
    private val tag: String
) {
    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }

    fun log(priority: Int, onceOnlyTag: String?, message: String) {
        val lines = StringBuilder()
        if (showThreadInfo) lines.append("Thread: ").append(Thread.currentThread().name).append('\n')
        // Frames from classes in the logger package are skipped so the trace starts at the caller;
        // methodCount 2 lists the first two frames outside it, and a negative count makes take
        // throw.
        Throwable().stackTrace
            .filter { !it.className.startsWith("logger.") }
            .take(methodCount)
            .forEach { lines.append(it.className).append('.').append(it.methodName).append(" (").append(it.fileName).append(':').append(it.lineNumber).append(")\n") }
        lines.append(message)
        // A null or empty onceOnlyTag keeps the base tag; "net" with base LOGGER gives LOGGER-net.
        Log.println(priority, if (onceOnlyTag.isNullOrEmpty()) tag else "$tag-$onceOnlyTag", lines.toString())
    }

    class Builder {
        private var showThreadInfo = true
        private var methodCount = 2
        private var tag = "LOGGER"

        fun showThreadInfo(value: Boolean) = apply { showThreadInfo = value }
        fun methodCount(value: Int) = apply { methodCount = value }
        fun tag(value: String) = apply { tag = value }
        fun build() = LogFormatStrategy(showThreadInfo, methodCount, tag)
    }
}
