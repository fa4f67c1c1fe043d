/*
 * A single shared instance that reports the current top Activity by reading
 * ActivityTracker.activity on every access.
 */
package manager

import android.app.Activity
import com.sys.washmashine.utils.ActivityTracker

class FSOverlay private constructor() {
    val currentTopActivity: Activity?
        get() = ActivityTracker.activity

    companion object {
        private val instance = FSOverlay()

        @JvmStatic
        fun getInstance() = instance
    }
}
