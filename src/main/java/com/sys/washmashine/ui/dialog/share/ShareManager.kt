package com.sys.washmashine.ui.dialog.share

import android.content.Context

/**
 * Holds the share setup the app gives at start: its name, the folder for shared files, the platform keys
 * and the platforms offered.
 */
object ShareManager {
    lateinit var context: Context
        private set
    var appName: String = ""
        private set
    var filesPath: String = ""
        private set
    var debug = false
        private set
    val platformConfig: MutableMap<String, String> = HashMap()
    val platforms: MutableList<Class<*>> = ArrayList()

    fun init(context: Context, appName: String, filesPath: String, debug: Boolean) {
        this.context = context.applicationContext
        this.appName = appName
        this.filesPath = filesPath
        this.debug = debug
    }

    fun setPlatformConfig(config: Map<String, String>, platforms: List<Class<*>>) {
        platformConfig.putAll(config)
        this.platforms.addAll(platforms)
    }
}
