/*
 * ShareConfig holds an optional function that supplies an Activity, and it can only be set through
 * its setter. ShareSdk.init builds one instance of each class in ShareManager.platforms with its
 * no-argument constructor, and does so only while its list is empty.
 */
package share

import android.app.Activity
import com.sys.washmashine.ui.dialog.share.ShareManager

object ShareConfig {
    var activityProvider: (() -> Activity?)? = null
        private set

    fun setActivityProvider(provider: () -> Activity?) {
        activityProvider = provider
    }
}

/**
 * Creates the platforms that ShareManager was given, once.
 */
object ShareSdk {
    val platforms: MutableList<Any> = ArrayList()

    fun init() {
        if (platforms.isEmpty()) ShareManager.platforms.mapTo(platforms) { it.getDeclaredConstructor().newInstance() }
    }
}

class LinkSharePlatform

class SystemSharePlatform
