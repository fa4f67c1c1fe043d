/*
 * Log adapter that keeps the given format strategy but declines every priority and tag.
 */
package com.sys

import logger.DefaultLogAdapter
import logger.LogFormatStrategy

class AppDataLogger(config:LogFormatStrategy) : DefaultLogAdapter(config) {
    override fun isLoggable(priority: Int, tag: String?): Boolean {
        return false
    }
}
