package com.sys

import android.app.Application

/**
 * First step of the app's start: hands the application to the parts that read it through their own
 * context holders (the event cache of com.xiaomi.onetrack).
 */
object AppInitializer {
    @JvmStatic
    fun init(application: Application) {
        com.xiaomi.onetrack.core.AppContext.init(application)
    }
}
