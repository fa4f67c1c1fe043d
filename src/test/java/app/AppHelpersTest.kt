/*
 * Plain JUnit tests of three helpers: Md5Signer's hex digest and salted sign, InstanceRegistry's
 * one-object-per-class cache, and the coroutine starters. The starters' results are caught by a
 * recording Continuation, run against a dispatcher that queues work instead of running it.
 */
package app

import app.coroutine.CoroutineStarter
import app.coroutine.UndispatchedStarter
import app.digest.Md5Signer
import app.registry.InstanceRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class AppHelpersTest {

    @Test
    fun md5HexAndSaltedSign() {
        assertEquals("0cc175b9c0f1b6a831c399e269772661", Md5Signer.md5Hex("a".toByteArray()))
        // sign hashes the text followed by "&slat=" and the key.
        assertEquals(Md5Signer.md5Hex("a&slat=k".toByteArray()), Md5Signer.sign("a", "k"))
        // A key of one space leaves the text unsalted.
        assertEquals(Md5Signer.md5Hex("a".toByteArray()), Md5Signer.sign("a", " "))
    }

    @Test
    fun registryKeepsOneInstancePerClass() {
        val registry = InstanceRegistry<Any>()
        val first = registry.getInstance(StringBuilder::class.java)
        assertSame(first, registry.getInstance(StringBuilder::class.java))
        assertNotSame(first, registry.getInstance(ArrayList::class.java))
    }

    /**
     * Keeps the last Result it is resumed with; null means it has not been resumed yet.
     */
    private class Completion<T>(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<T> {
        var result: Result<T>? = null
        override fun resumeWith(result: Result<T>) {
            this.result = result
        }
    }

    @Test
    fun startersRunDispatchedOrAtOnce() {
        val queued = ArrayList<Runnable>()
        // Queues blocks instead of running them, so the test decides when the dispatched coroutine
        // runs.
        val dispatcher = object : kotlinx.coroutines.CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                queued.add(block)
            }
        }
        val dispatched = Completion<String>(dispatcher)
        CoroutineStarter.startCoroutine({ "done" }, dispatched)
        // Nothing has run yet; it waits until the queued block is run.
        assertEquals(null, dispatched.result)
        queued.removeAt(0).run()
        assertEquals("done", dispatched.result!!.getOrThrow())

        val direct = Completion<Int>(Dispatchers.Unconfined)
        // startUndispatched runs the block before it returns.
        UndispatchedStarter.startUndispatched({ 42 }, direct)
        assertEquals(42, direct.result!!.getOrThrow())

        val suspended = Completion<Int>(Dispatchers.Unconfined)
        // The result is expected before runDirect returns, even though the block yields.
        UndispatchedStarter.runDirect({ yield(); 7 }, suspended)
        assertEquals(7, suspended.result!!.getOrThrow())

        val failed = Completion<Int>()
        // The exception comes back as a failed Result rather than being thrown from runDirect.
        UndispatchedStarter.runDirect({ throw IllegalStateException("boom") }, failed)
        assertTrue(failed.result!!.exceptionOrNull() is IllegalStateException)
    }
}
