/*
 * Drives SwitchContinuation: the first constructor argument picks the case, and the invoke
 * argument is that case's input. The tested cases cover inset layout updates, offset placement
 * with RTL mirroring, scroll dispatch and accumulation, and snapshot invalidation. They also cover
 * recomposer shutdown, key and rotary events, window-insets listener setup and session closing.
 * sides builds fixed ComposeInsets that ignore density and direction.
 */
package app.ui

import android.view.View
import android.view.WindowInsets
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref.BooleanRef
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class SwitchContinuationTest {
    private fun run(case: Int, a: Any?, b: Any?, arg: Any? = null) = SwitchContinuation(case, a, b).invoke(arg)
    private fun sides(l: Int, t: Int, r: Int, b: Int) = object : app.insets.ComposeInsets {
        override fun getLeft(d: app.ui.unit.Density?, dir: app.ui.unit.LayoutDirection?) = l
        override fun getTop(d: app.ui.unit.Density?) = t
        override fun getRight(d: app.ui.unit.Density?, dir: app.ui.unit.LayoutDirection?) = r
        override fun getBottom(d: app.ui.unit.Density?) = b
    }

    @Test fun insetsPlacementAndScrollDeltas() {
        val layout = motion.DelegatingLayout(sides(0, 0, 0, 0))
        // Case 0 stores the second insets minus the third, floored at zero: 10-5=5, 20-25 gives 0,
        // 30-30=0 and 40-1=39.
        run(0, layout, sides(10, 20, 30, 40), sides(5, 25, 30, 1))
        assertEquals(listOf(5, 0, 0, 39), listOf(layout.getLeft(null, null), layout.getTop(null), layout.getRight(null, null), layout.getBottom(null)))

        val node = app.ui.layout.OffsetNode().apply { x = 3.4f; y = 5.6f; rtlAware = true }
        val placed = measure.Placeable().apply { width = 10 }
        run(16, node, placed, measure.PlacementScope().apply { layoutDirection = app.ui.unit.LayoutDirection.Rtl; parentWidth = 100 })
        // In RTL with rtlAware on, x is mirrored to 100-10-3=87, and y rounds 5.6 to 6.
        assertEquals(listOf(87, 6), listOf(placed.x, placed.y))
        node.rtlAware = false
        run(16, node, placed, measure.PlacementScope().apply { layoutDirection = app.ui.unit.LayoutDirection.Rtl; parentWidth = 100 })
        // With rtlAware off, the rounded x of 3 is used as is, even in RTL.
        assertEquals(listOf(3, 6), listOf(placed.x, placed.y))

        val sent = mutableListOf<Float>()
        val dispatcher = object : gestures.ScrollDispatcher() {
            override fun dispatchScroll(source: Int, delta: Long): Any? = sent.addAll(listOf(Float.fromBits((delta shr 32).toInt()), Float.fromBits(delta.toInt())))
        }
        run(14, dispatcher, gestures.ScrollingLogic().apply { orientation = gestures.Orientation.Horizontal }, gestures.ScrollDeltaEvent().apply { delta = 5f; reverseDirection = true })
        run(14, dispatcher, gestures.ScrollingLogic(), gestures.ScrollDeltaEvent().apply { delta = 2f })
        // Horizontal puts the delta in the high x bits, and reverseDirection negates both halves,
        // giving -5 and -0. The default orientation puts 2 in the y half.
        assertEquals(listOf(-5f, -0f, 0f, 2f), sent)
        val acc = gestures.ScrollAccumulator().apply { pending = 2.5f }
        var got: Any? = null
        run(15, acc, { p: Any? -> got = p; acc.pending += 1f })
        // The block receives 2.5, and pending ends at 1, so pending is cleared before the block
        // adds its 1.
        assertEquals(listOf(2.5f, 1f), listOf(got, acc.pending))
    }

    @Test fun snapshotInvalidationWalksOccupiedSlots() {
        val hits = mutableListOf<Any?>()
        val tracker = snapshot.SnapshotFlowTracker().apply { invalidated = object : collections.MutableScatterSet() { override fun add(e: Any?) = hits.add(e) } }
        val ch = List(24) { Channel<Int>(1) }
        tracker.scopeMap.entries["set"] = collections.MutableScatterSet().apply {
            metadata = longArrayOf(0x8080808022FE8001UL.toLong(), 0x8080808080808080UL.toLong(), 0x0506808080808080, -1)
            elements = ch.toTypedArray()
        }
        tracker.scopeMap.entries["one"] = ch[5]
        tracker.scopeMap.entries["other"] = ch[6]
        // Case 3 marks scopes whose key is in the changed set. For "set" that means each occupied
        // slot, for "one" its single channel, and "other" is not in the set, so it adds nothing.
        for (arg in listOf("set", "one", "other")) run(3, setOf("set", "one"), tracker, arg)
        // The metadata marks slots 0, 3 and 22 as occupied; the other channels are never reported.
        assertEquals(listOf(ch[0], ch[3], ch[22], ch[5]), hits)
    }

    @Test fun shutdownAndHandledEvents() {
        val recomposer = runtime.Recomposer()
        val cause = Exception("a")
        run(5, recomposer, cause, Exception("b"))
        run(5, recomposer, cause, CancellationException())
        // The second exception becomes suppressed on the first cause, but the
        // CancellationException is not added.
        assertEquals(listOf("b"), cause.suppressed.map { it.message })
        assertSame(cause, recomposer.closeCause)
        // The first cause is kept as closeCause, and the recomposer ends ShutDown.
        assertEquals(runtime.RecomposerState.ShutDown, recomposer.state.value)

        val results = ArrayDeque(listOf(false, true, false, true))
        val node = object : app.ui.node.KeyAndRotaryInputNode() {
            override fun onKeyEvent(e: input.KeyEvent?) = results.removeFirst()
            override fun onRotaryScrollEvent(e: input.RotaryScrollEvent?) = results.removeFirst()
        }
        val ref = BooleanRef()
        // The node answers from a queue of results, and ref carries state across the three calls,
        // so repeated events yield true, false, false.
        assertEquals(listOf(true, false, false), listOf(run(10, input.KeyEvent(), ref, node), run(10, input.KeyEvent(), ref, node), run(10, input.KeyEvent(), ref, node)))
        assertEquals(false, run(11, input.RotaryScrollEvent(), BooleanRef(), node))
    }

    @Test fun insetsListenerRegisteredOnceAndSessionClosedOnce() {
        val calls = mutableListOf<String>()
        val view = object : View(RuntimeEnvironment.getApplication()) {
            override fun addOnAttachStateChangeListener(l: OnAttachStateChangeListener?) { calls += "attach" }
            override fun requestApplyInsets() { calls += "request" }
            override fun onApplyWindowInsets(insets: WindowInsets) = insets.also { calls += "own" }
        }
        val holder = app.insets.WindowInsetsHolder()
        val effect = run(17, holder, view) as runtime.DisposableEffectResult
        run(17, holder, view)
        // A second run only bumps accessors to 2: the attach listener is added once, and the
        // effect has kind 1 with holder and view.
        assertEquals(listOf(2, listOf("attach"), 1, holder, view), listOf(holder.accessors, calls, effect.kind, effect.first, effect.second))
        val insets = WindowInsets.Builder().build()
        // The view's own onApplyWindowInsets never runs ("own" never shows in calls), so dispatch
        // goes through the installed listener, which returns the same insets.
        assertSame(insets, view.dispatchApplyWindowInsets(insets))

        val owner = app.foundation.SessionOwner().apply { session = app.foundation.SessionOwner.Session { calls += "close" } }
        val pending = app.foundation.PendingRequest().apply { deferred = app.foundation.PendingRequest.Deferred { calls += "done $it" } }
        run(18, owner, pending)
        run(18, owner, pending)
        // The second run closes nothing more, and the deferred completes once with Unit.
        assertEquals(listOf("attach", "close", "done kotlin.Unit"), calls)
    }

    @Test fun errorPaths() {
        assertThrows(ClassCastException::class.java) { run(0, "x", null) }
        // A receiver of the wrong type fails the cast, including for the unlisted case 99.
        assertThrows(ClassCastException::class.java) { run(99, "x", null) }
    }
}
