/*
 * Checks SnackbarMeasurePolicy against hand-built children. layout returns the result's width and
 * height followed by each child's width, x and y after placement. A SizedChild takes a name,
 * width, height and first and last baselines, and none marks a child with no baselines.
 */
package app.ui

import app.composition.ComposableLambda
import app.ui.unit.Constraints
import org.junit.Assert.*
import org.junit.Test
import measure.SizedChild

class SnackbarTest {
    private val none = Int.MIN_VALUE
    private fun layout(maxWidth: Int, vararg children: SizedChild): List<Int> {
        val result = SnackbarMeasurePolicy().measure(object : measure.MeasureScope {}, children.toList(), Constraints.of(0, maxWidth, 0, 1000))
        result.placeChildren()
        return listOf(result.width, result.height) + children.flatMap { with(it.measured) { listOf(width, x, y) } }
    }

    @Test fun oneLineTextCentredActionOnItsBaseline() {
        // The text is 800 wide but is cut to 492 so the action fits within width 600. The text is
        // centred, (48-20)/2=14, which puts its baseline at 29. The action's baseline of 18 is
        // lined up to it, giving y 11.
        assertEquals(listOf(600, 48, 492, 0, 14, 100, 500, 11),
            layout(1000, SizedChild("text", 800, 20, 15, 15), SizedChild("action", 100, 36, 18, 18)))
    }

    @Test fun twoLinesFirstBaselineAt30WithDismiss() {
        // The two-line text gets height 68 with its first baseline at 16+14=30. The action drops
        // below it at y 16, and the dismiss action sits at the right edge, x 352.
        assertEquals(listOf(400, 68, 252, 0, 16, 100, 252, 16, 48, 352, 10), layout(400,
            SizedChild("text", 300, 40, 14, 34), SizedChild("action", 100, 36, 18, 18),
            SizedChild("dismissAction", 48, 48, none, none)))
    }

    @Test fun animationItemEqualsOnKeyAndTransition() {
        val t = ComposableLambda(1, true, null)
        val key = object : SnackbarData {}
        assertEquals(FadeInFadeOutAnimationItem(null, t), FadeInFadeOutAnimationItem(null, t))
        assertEquals(t.hashCode(), FadeInFadeOutAnimationItem(null, t).hashCode())
        assertNotEquals(FadeInFadeOutAnimationItem(key, t), FadeInFadeOutAnimationItem(null, t))
        assertNotEquals(FadeInFadeOutAnimationItem(key, t), FadeInFadeOutAnimationItem(key, ComposableLambda(1, true, null)))
        assertEquals("FadeInFadeOutAnimationItem(key=null, transition=$t)", FadeInFadeOutAnimationItem(null, t).toString())
    }

    @Test fun errorPaths() {
        // With only an action and no text child, the text lookup fails.
        val e = assertThrows(NoSuchElementException::class.java) {
            SnackbarMeasurePolicy().measure(object : measure.MeasureScope {}, listOf(SizedChild("action", 1, 1, none, none)), Constraints.of(0, 100, 0, 100))
        }
        assertEquals("Collection contains no element matching the predicate.", e.message)
    }
}
