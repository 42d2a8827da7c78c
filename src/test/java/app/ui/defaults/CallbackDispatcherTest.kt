/*
 * Tests three kinds of CallbackDispatcher. One is a window-insets listener that forwards changed
 * insets to an InsetsDispatcher's callbacks. The others remove a snapshot apply observer and log
 * when a session is missing. insets builds snapshots with status-bar, tappable-element and
 * ignoring-visibility values, so the contents of each dispatch can be checked.
 */
package app.ui.defaults

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsets.Type
import app.core.WindowInsetsSnapshot
import app.insets.InsetsCallback
import app.insets.InsetsDispatcher
import app.runtime.OptionsHolder
import app.session.SessionOptions
import app.session.SessionRecord
import app.session.SessionScope
import app.snapshot.SnapshotObservers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    private fun insets(top: Int, tappable: Int) = WindowInsetsSnapshot(WindowInsets.Builder()
        .setInsets(Type.statusBars(), Insets.of(0, top, 0, 0))
        .setInsets(Type.tappableElement(), Insets.of(0, tappable, 0, 7))
        .setInsetsIgnoringVisibility(Type.statusBars(), Insets.of(0, 50, 0, 0)).build())

    @Test fun insetsDispatchOnlyOnChangeLastCallbackFirst() {
        val order = mutableListOf<String>()
        val monitor = InsetsDispatcher()
        for (name in listOf("first", "last")) monitor.callbacks.add(object : InsetsCallback() {
            override fun dispatch() { order += "$name $insets $ignoringInsets" }
        })
        val listener = CallbackDispatcher(0, monitor)
        val view = View(RuntimeEnvironment.getApplication())
        val given = insets(24, 30)
        // The listener hands back the incoming insets object itself.
        assertSame(given, listener.onApplyWindowInsets(view, given))
        // An equal snapshot causes no second dispatch.
        listener.onApplyWindowInsets(view, insets(24, 30))
        val got = "${Insets.of(0, 30, 0, 7)} ${Insets.of(0, 50, 0, 0)}"
        // Callbacks run last-added first. insets is the per-side maximum of status bars and
        // tappable element (top max(24,30)=30, bottom 7), and ignoringInsets is the status-bar
        // value ignoring visibility.
        assertEquals(listOf("last $got", "first $got"), order)
        listener.onApplyWindowInsets(view, insets(40, 0))
        // Changed insets dispatch to both callbacks again, bringing the total to 4, and top
        // becomes max(40,0)=40.
        assertEquals(4, order.size)
        assertEquals(Insets.of(0, 40, 0, 7), monitor.insets)
    }

    @Test fun removeObserverDropsTheFirstEqualEntry() {
        val a: (Any?, Any?) -> Unit = { _, _ -> }
        val b: (Any?, Any?) -> Unit = { _, _ -> }
        SnapshotObservers.applyObservers = mutableListOf<Any>(b, a, b, a)
        CallbackDispatcher(0, a).removeObserver()
        // Only the first entry equal to a is removed; later duplicates stay.
        assertEquals(listOf(b, b, a), SnapshotObservers.applyObservers)
        CallbackDispatcher(0, { _: Any?, _: Any? -> }).removeObserver()
        // A lambda that is not in the list leaves the list unchanged.
        assertEquals(listOf(b, b, a), SnapshotObservers.applyObservers)
    }

    @Test fun logsMissingSession() {
        val logged = mutableListOf<Any?>()
        val options = SessionOptions().apply { logger = app.session.SessionLogger { l, m, args -> logged.addAll(listOf(l, m, args.size)) } }
        CallbackDispatcher(OptionsHolder().apply { this.options = options }, SessionRecord(), SessionScope()).logMissingSession()
        // Logged at INFO with an empty argument array.
        assertEquals(listOf(app.session.LogLevel.INFO, "Session is null on scope.withSession", 0), logged)
    }

    @Test fun errorPaths() {
        val view = View(RuntimeEnvironment.getApplication())
        // A payload that is not an InsetsDispatcher fails the cast.
        assertThrows(ClassCastException::class.java) { CallbackDispatcher(0, "x").onApplyWindowInsets(view, insets(1, 1)) }
        assertThrows(ClassCastException::class.java) {
            CallbackDispatcher(OptionsHolder().apply { options = "x" }, SessionRecord(), SessionScope()).logMissingSession()
        }
    }
}
