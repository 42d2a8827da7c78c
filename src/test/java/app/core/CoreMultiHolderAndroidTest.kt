/*
 * Robolectric tests for MultiHolder, whose constructors give it different jobs: a saved-state
 * controller over a registry, a view-to-window matrix calculator, an emoji span collector and a
 * wrapper around insets animation bounds. The saved-state tests share one lifecycle, one registry
 * and one controller. They use the controller's second object as the holder through which
 * providers register and restored state is consumed.
 */
package app.core

import android.graphics.Insets
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.WindowInsetsAnimation
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleState
import emoji.GlyphEntry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreMultiHolderAndroidTest {
    private val key = "androidx.lifecycle.BundlableSavedStateRegistry.key"
    private val lifecycle = androidx.savedstate.Owner.Lifecycle()
    private val registry = androidx.savedstate.SavedStateRegistryImpl { lifecycle }
    private val controller = MultiHolder(registry, 21)
    private val holder = controller.second as MultiHolder

    private fun bundle(vararg pairs: Pair<String, Bundle>) = Bundle().apply { pairs.forEach { putBundle(it.first, it.second) } }

    @Test
    fun savedStateRestoreConsumeSave() {
        val provider = androidx.savedstate.SavedStateProvider { Bundle().apply { putInt("x", 1) } }
        holder.registerProvider("a", provider)
        // The restored bundle nests "old" and "a" under the key. A restored entry can be consumed
        // once, and after that the call answers null.
        controller.restoreState(bundle(key to bundle("old" to Bundle().apply { putInt("y", 2) }, "a" to Bundle())))
        assertEquals(2, holder.consumeRestoredState("old")!!.getInt("y"))
        assertNull(holder.consumeRestoredState("old"))
        assertSame(provider, holder.findProvider("a"))
        controller.registerOwnerLifecycleObserver()
        // On save, the nested bundle holds the provider's output for "a" and a Restarter entry,
        // which appears once the observer has been registered. The consumed "old" entry is gone.
        val saved = Bundle().also(controller::saveState).getBundle(key)!!
        assertEquals(setOf("a", "androidx.savedstate.Restarter"), saved.keySet())
        assertEquals(1, saved.getBundle("a")!!.getInt("x"))
        assertEquals(listOf("androidx.lifecycle.OnRecreation"),
            saved.getBundle("androidx.savedstate.Restarter")!!.getStringArrayList("classes_to_restore"))
    }

    @Test
    fun viewToWindowMatrix() {
        val root = FrameLayout(RuntimeEnvironment.getApplication())
        val child = View(root.context)
        root.addView(child)
        root.scrollTo(0, 5)
        child.layout(10, 20, 30, 40)
        child.scrollTo(3, 0)
        child.translationX = 7f
        val m = FloatArray(16)
        // The child's left and top are at 10,20, its content is scrolled 3 along x and it is
        // shifted 7 by translation, while its parent is scrolled 5 along y. With no scale, the
        // translation is 10 − 3 + 7 = 14 and 20 − 5 = 15. Each sum adds a scale entry of 1 and a
        // zero shear, which gives 15 and 16.
        MultiHolder(FloatArray(16)).calculateMatrixToWindow(child, m)
        assertEquals(15f, m[0] + m[4] + m[12], 1e-4f)
        assertEquals(16f, m[1] + m[5] + m[13], 1e-4f)
    }

    @Test
    fun emojiCollectorSpansMatches() {
        val text = SpannableString("abc")
        val collector = MultiHolder(0, null, null)
        // An entry with flags 4 is matched and the walk goes on, but it gets no span.
        val skip = GlyphEntry().apply { flags = 4 }
        assertTrue(collector.onMatch(text, 0, 1, GlyphEntry()))
        assertTrue(collector.onMatch(text, 1, 2, skip))
        assertTrue(collector.onMatch(text, 2, 3, GlyphEntry()))
        assertEquals(listOf(0, 2), text.getSpans(0, 3, emoji.TypefaceEmojiSpan::class.java).map(text::getSpanStart).sorted())
        assertEquals("abc", collector.result().toString())

        // For a plain String, the collector builds a new Spannable with the same text and one span
        // per match.
        val plain = MultiHolder(0, null, null)
        plain.onMatch("a:)b:)c", 1, 3, GlyphEntry())
        plain.onMatch("a:)b:)c", 4, 6, GlyphEntry())
        val spanned = plain.result() as Spannable
        assertEquals("a:)b:)c", spanned.toString())
        assertEquals(listOf(1 to 3, 4 to 6), spanned.getSpans(0, 7, emoji.TypefaceEmojiSpan::class.java)
            .map { spanned.getSpanStart(it) to spanned.getSpanEnd(it) }.sortedBy { it.first })
    }

    @Test
    fun insetsBoundsToString() {
        val bounds = WindowInsetsAnimation.Bounds(Insets.of(1, 2, 3, 4), Insets.of(5, 6, 7, 8))
        assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}",
            MultiHolder(bounds).toString())
    }

    // Error paths of the saved-state registry.

    @Test
    fun savedStateRefusesOutOfOrder() {
        // Each step checks an order rule: no duplicate provider key, no consuming before a
        // restore, restoring only while CREATED and only once, and no observer registration once
        // saving is disallowed.
        holder.registerProvider("a") { Bundle() }
        assertThrows(IllegalArgumentException::class.java) { holder.registerProvider("a") { Bundle() } }
        assertThrows(IllegalStateException::class.java) { holder.consumeRestoredState("a") }
        lifecycle.currentState = LifecycleState.STARTED
        assertThrows(IllegalStateException::class.java) { controller.restoreState(null) }
        lifecycle.currentState = LifecycleState.CREATED
        controller.restoreState(null)
        assertNull(holder.consumeRestoredState("a"))
        assertThrows(IllegalStateException::class.java) { controller.restoreState(null) }
        registry.isAllowingSavingState = false
        assertEquals("Can not perform this action after onSaveInstanceState",
            assertThrows(IllegalStateException::class.java) { controller.registerOwnerLifecycleObserver() }.message)
        // A fresh controller with no providers writes nothing into the bundle.
        assertTrue(Bundle().also(MultiHolder(androidx.savedstate.SavedStateRegistryImpl { lifecycle }, 21)::saveState).isEmpty)
    }
}
