/*
 * Posts any event to the default EventBus for its subscribers.
 */
package com.torvinor.ui.helper

import org.greenrobot.eventbus.EventBus

object EventBusHelper {

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
