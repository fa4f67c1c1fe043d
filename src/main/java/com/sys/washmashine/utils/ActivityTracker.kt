/*
 * Remembers the last resumed activity through lifecycle callbacks that init registers on the
 * application. activity reads it back and stays null until init has run and some activity has
 * resumed.
 */
package com.sys.washmashine.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the activity that was resumed last, for code that has no activity of its own.
 */
object ActivityTracker {
    /**
     * Weak, so the tracker does not itself keep a finished activity in memory.
     */
    private var current: WeakReference<Activity>? = null

    val activity: Activity?
        get() = current?.get()

    @JvmStatic
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                current = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clears only when the destroyed activity is the one held: after A then B resume,
                // destroying A leaves B.
                if (current?.get() === activity) current = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
