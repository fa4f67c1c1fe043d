/*
 * Starts coroutines through their interceptor with cancellable resumption. When starting throws,
 * the throwable goes to fail, which first resumes the completion with that failure and then
 * rethrows it. The completion therefore sees the error, and the caller of the start method sees it
 * too.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

object CoroutineStarter {

    fun fail(completion: Continuation<*>, e: Throwable) {
        resumeWithException(completion, e)
    }

    fun resumeWithException(continuation: Continuation<*>, exception: Throwable) {
        continuation.resumeWith(Result.failure(exception))
        // Rethrown after the completion has been resumed, so callers of the start methods get the
        // exception after the completion has already observed it.
        throw exception
    }

    /**
     * Takes an already created coroutine continuation, wraps it through its interceptor, and
     * resumes it with Unit to begin running it.
     */
    fun startCancellable(block: Continuation<Unit>, completion: Continuation<*>) {
        try {
            block.intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (th: Throwable) {
            fail(completion, th)
        }
    }

    fun <T> startCoroutine(block: suspend () -> T, completion: Continuation<T>) {
        try {
            block.createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (th: Throwable) {
            fail(completion, th)
        }
    }

    /**
     * onCancellation is passed on to resumeCancellableWith together with the Unit result. The
     * default null gives the same behaviour as startCoroutine, with a receiver added.
     */
    fun <R, T> startCoroutineWithReceiver(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)? = null
    ) {
        try {
            block.createCoroutineUnintercepted(receiver, completion).intercepted()
                .resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (th: Throwable) {
            fail(completion, th)
        }
    }
}
