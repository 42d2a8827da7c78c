/*
 * Exercises TaggedHolder kinds that need Android classes, under Robolectric. One kind is a waiter
 * that answers from InitRegistry's process-wide state. The others are a Region-backed holder, a
 * bridge that declines every request, and an access-ordered map payload. The first test changes
 * the registry singleton, so it puts back state 0 and clears pending in finally to keep later
 * tests independent of it.
 */
package app.telemetry

import android.graphics.Rect
import android.graphics.Region
import android.os.Looper
import init.InitRegistry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TelemetryTaggedHolderAndroidTest {
    @Test
    fun waitForInitByState() {
        val registry = InitRegistry.getInstance()
        val waiter = TaggedHolder(0, null as Any?)
        try {
            registry.state = 1
            // State 1 answers at once with a ready result that wraps true.
            assertEquals(true, (waiter.waitForInit() as waiting.ReadyResult).value)
            registry.state = 0
            // State 0 gives a mutable value of false, and the next line shows that this also
            // queues exactly one pending entry in the registry.
            assertEquals(false, (waiter.waitForInit() as runtime.MutableValue).value)
            assertEquals(1, registry.pending.size)
            registry.state = 2
            waiter.waitForInit()
            // State 2 adds no second pending entry but leaves work on the main looper, which is
            // therefore not idle.
            assertEquals(1, registry.pending.size)
            assertFalse(shadowOf(Looper.getMainLooper()).isIdle)
        } finally {
            registry.state = 0; registry.pending.clear()
        }
    }

    @Test
    fun regionSetRect() {
        val region = TaggedHolder(0, 0.toByte())
        val rect = Rect(1, 2, 3, 4)
        region.setRect(rect)
        assertEquals(rect, (region.payload as Region).bounds)
    }

    @Test
    fun bridgeAnswersNothing() {
        val bridge = TaggedHolder(2, 0.toByte())
        assertFalse(bridge.handleResult(1, 2, null))
        assertNull(bridge.lookupHandler(1))
        assertNull(bridge.lookupFallback(1))
    }

    @Test
    fun constructedKindsFillPayloads() {
        @Suppress("UNCHECKED_CAST") val lru = TaggedHolder(14, 0.toByte()).payload as LinkedHashMap<String, Int>
        lru["a"] = 1; lru["b"] = 2; lru["a"]
        // Reading "a" moves it to the end, so iteration gives b then a: the map keeps access
        // order, not insertion order.
        assertEquals(listOf("b", "a"), lru.keys.toList())
    }
}
