package suspension

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The value a suspending call returns when it suspended instead of producing a result.
 */
fun suspendedMarker(): Any = COROUTINE_SUSPENDED
