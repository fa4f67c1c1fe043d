/*
 * Runs suspend blocks on the calling thread, without dispatching, until their first suspension.
 * startUndispatched* applies the completion context's thread context around the call. runDirect*
 * omits that step. Results that finish synchronously are delivered to the wrapped completion at
 * once. When the block returns the suspendedMarker() value, the block itself resumes the
 * continuation later. The two *OrReturn variants return the value to the caller instead: they run
 * the block against a ScopeCoroutine and settle it through makeCompletingOnce.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import probes.wrapCompletion
import suspension.suspendedMarker

object UndispatchedStarter {

    fun <T> startUndispatched(block: suspend () -> T, completion: Continuation<T>) {
        val continuation = wrapCompletion(completion)
        val result = try {
            val context = completion.context
            // The thread context is swapped in only for the synchronous part of the block. The
            // finally restores it even when the block throws.
            val oldState = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(continuation)
            } finally {
                restoreThreadContext(context, oldState)
            }
        } catch (th: Throwable) {
            // A throw during the synchronous part is delivered as a failure to the continuation,
            // not propagated, and the method returns so that nothing is resumed twice.
            continuation.resumeWith(Result.failure(th))
            return
        }
        // Any value other than suspendedMarker() means the block finished without suspending, so
        // it is delivered here. For example, a block that returns 42 directly produces
        // Result.success(42).
        if (result !== suspendedMarker()) {
            continuation.resumeWith(Result.success(result as T))
        }
    }

    fun <R, T> startUndispatchedWithReceiver(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        val continuation = wrapCompletion(completion)
        val result = try {
            val context = completion.context
            val oldState = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, continuation)
            } finally {
                restoreThreadContext(context, oldState)
            }
        } catch (th: Throwable) {
            continuation.resumeWith(Result.failure(th))
            return
        }
        if (result !== suspendedMarker()) {
            continuation.resumeWith(Result.success(result as T))
        }
    }

    /**
     * Same flow as startUndispatched, but the block runs in whatever thread context is already
     * current.
     */
    fun <T> runDirect(block: suspend () -> T, completion: Continuation<T>) {
        val continuation = wrapCompletion(completion)
        val result = try {
            block.startCoroutineUninterceptedOrReturn(continuation)
        } catch (th: Throwable) {
            continuation.resumeWith(Result.failure(th))
            return
        }
        if (result !== suspendedMarker()) {
            continuation.resumeWith(Result.success(result as T))
        }
    }

    fun <R, T> runDirectWithReceiver(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        val continuation = wrapCompletion(completion)
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, continuation)
        } catch (th: Throwable) {
            continuation.resumeWith(Result.failure(th))
            return
        }
        if (result !== suspendedMarker()) {
            continuation.resumeWith(Result.success(result as T))
        }
    }

    /**
     * A throw from the block is turned into a CompletedExceptionally state instead of escaping.
     * That state then goes through makeCompletingOnce like a normal result.
     */
    fun <T, R> startUndispatchedOrReturn(
        scope: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, scope)
        } catch (th: Throwable) {
            CompletedExceptionally(th, false)
        }
        if (result === suspendedMarker()) {
            return suspendedMarker()
        }
        val state = scope.makeCompletingOnce(result)
        // The scope still has running children, so the caller is told to suspend. The scope's
        // completion resumes it later.
        if (state === COMPLETING_WAITING_CHILDREN) {
            return suspendedMarker()
        }
        if (state is CompletedExceptionally) {
            throw state.cause
        }
        // For a normal completion, unboxState returns the block's plain value to the caller.
        return state.unboxState()
    }

    /**
     * Same as startUndispatchedOrReturn, except that a timeout raised by this same scope does not
     * fail the call. In that case the block's own outcome is used instead.
     */
    fun <T, R> startUndispatchedOrReturnTimeout(
        scope: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, scope)
        } catch (th: Throwable) {
            CompletedExceptionally(th, false)
        }
        if (result === suspendedMarker()) {
            return suspendedMarker()
        }
        val state = scope.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) {
            return suspendedMarker()
        }
        if (state is CompletedExceptionally) {
            val th = state.cause
            // only this scope's own timeout is tolerated
            if (th !is TimeoutCancellationException || th.coroutine !== scope) {
                throw th
            }
            // Timeout of this scope: if the block itself threw, that exception is rethrown.
            // Otherwise the block's raw result is returned. For example, a block that returned 5
            // just as its own scope timed out yields 5 and not a TimeoutCancellationException.
            if (result is CompletedExceptionally) {
                throw result.cause
            }
            return result
        }
        return state.unboxState()
    }
}
