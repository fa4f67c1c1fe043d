/*
 * Posts any event on EventBus's default bus to its registered subscribers.
 */
package com.sys.washmashine.core.helper

import org.greenrobot.eventbus.EventBus

object EventPoster {
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
