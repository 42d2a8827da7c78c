/*
 * Checks three helpers under Robolectric. renderContent must expose the given colour and text
 * style to its content through the composer's locals. The three motion specs must have fixed
 * durations and easings. ComposeNodeFactory must create and update ComposeHost nodes, with its
 * equality tied to its content.
 */
package motion

import android.widget.FrameLayout
import app.actions.Composer
import app.composition.ComposableLambda
import app.text.TextAppearance
import app.ui.TextKt
import app.ui.defaults.MergedLambda
import graphics.ColorValue
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MotionTest {
    @Test fun renderContentProvidesColourAndMergedStyle() {
        val style = TextAppearance()
        // Any long works here; the test only checks that it comes back unchanged from the content
        // colour local.
        val color = 0xFF112233L shl 32
        var seen = listOf<Any?>()
        val content = ComposableLambda(0, true, { c: Any?, _: Any? ->
            seen = listOf((c as Composer).consume(material.ContentColorLocals.LocalContentColor).let { (it as ColorValue).value }, c.consume(TextKt.LocalTextStyle))
        })
        Composer(FrameLayout(RuntimeEnvironment.getApplication()),
            { c: Any?, _: Any? -> ComposeUtils.renderContent(color, style, content, c as Composer, 0) }, emptyMap()).compose()
        assertEquals(listOf(color, style), seen)
    }

    @Test fun buttonElevationSpecs() {
        val specs = listOf(MotionSpecs.linearSpec, MotionSpecs.emphasizedSpec, MotionSpecs.standardSpec)
        assertEquals(listOf(120, 150, 120), specs.map { it.durationMillis })
        assertSame(animation.Easings.fastOutSlowInEasing, specs[0].easing)
        val easing = specs[1].easing as animation.CubicBezierEasing
        // Emphasized and standard must share one easing instance, not just equal control points.
        assertSame(easing, specs[2].easing)
        assertEquals(listOf(0.4f, 0f, 0.6f, 1f), listOf(easing.a, easing.b, easing.c, easing.d))
    }

    @Test fun nodeFactoryCreatesAndUpdatesHosts() {
        val content = MergedLambda(7)
        val factory = ComposeNodeFactory(content)
        val host = factory.create() as ComposeHost
        assertSame(content, host.content)
        // update swaps the content of an existing host instead of making a new one.
        ComposeNodeFactory(MergedLambda(8)).update(host)
        assertEquals(8, host.content.kind)
        assertEquals(factory, ComposeNodeFactory(content))
        // A fresh MergedLambda(7) with the same kind still differs, so factory equality follows
        // the content instance.
        assertNotEquals(factory, ComposeNodeFactory(MergedLambda(7)))
        assertEquals(content.hashCode(), factory.hashCode())
    }

    @Test fun errorPaths() {
        // update requires a ComposeHost; any other node type must throw.
        assertThrows(ClassCastException::class.java) { ComposeNodeFactory(MergedLambda(7)).update(tree.ModifierNode()) }
    }
}
