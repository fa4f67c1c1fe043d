/*
 * Lists the three component kinds: activity, service and fragment.
 */
package com.torvinor.metro

enum class StationType {
    ACTIVITY,
    SERVICE,
    FRAGMENT
}
