package probes

import kotlin.coroutines.Continuation

/**
 * Hook for coroutine debug probes around a new coroutine's completion; with no probes installed the
 * completion is used as it is.
 */
fun <T> wrapCompletion(completion: Continuation<T>): Continuation<T> = completion
