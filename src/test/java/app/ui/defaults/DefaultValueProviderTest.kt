/*
 * Tests DefaultValueProvider. Its static parsePath turns SVG-style path data into path node
 * objects. invoke on an instance returns the default for the index it was built with, such as a
 * colour palette, composition-local flags and dimensions, or a reflection-based cleaner. Indices
 * with no default either return null or throw IllegalStateException with a message.
 */
package app.ui.defaults

import app.lazy.ScrollPosition
import app.proxy.Dimension
import app.saveable.SaveableRegistry
import app.text.TextAppearance
import app.vector.path.*
import material.Palette
import org.junit.Assert.*
import org.junit.Test

class DefaultValueProviderTest {
    private fun dvp(n: Int) = DefaultValueProvider(n).invoke()

    @Test fun parsesEveryCommandLetter() {
        // Covers every absolute and relative command letter: implicit repeats after M, numbers run
        // together as in 3-4 and -.5e1, a leading space and a trailing newline.
        val path = " M1,2 3,4L5,6 7H8V9C1,2,3,4,5,6S1,2,3,4Q1,2,3,4T5,6A2,2,0,0,1,6,6Z" +
            "m1 2l3-4h-.5e1v6c1,2,3,4,5,6s1,2,3,4q1,2,3,4t5,6a2,2 0 016,6z\n"
        // Pairs after M repeat as LineTo. Arc flags are single digits, so 016,6 reads as flags 0
        // and 1 followed by x 6.
        assertEquals(listOf(
            MoveTo(1f, 2f), LineTo(3f, 4f), LineTo(5f, 6f), HorizontalTo(8f), VerticalTo(9f),
            CurveTo(1f, 2f, 3f, 4f, 5f, 6f), ReflectiveCurveTo(1f, 2f, 3f, 4f), QuadTo(1f, 2f, 3f, 4f),
            ReflectiveQuadTo(5f, 6f), ArcTo(2f, 2f, 0f, false, true, 6f, 6f), Close,
            RelativeMoveTo(1f, 2f), RelativeLineTo(3f, -4f), RelativeHorizontalTo(-5f), RelativeVerticalTo(6f),
            RelativeCurveTo(1f, 2f, 3f, 4f, 5f, 6f), RelativeReflectiveCurveTo(1f, 2f, 3f, 4f),
            RelativeQuadTo(1f, 2f, 3f, 4f), RelativeReflectiveQuadTo(5f, 6f),
            RelativeArcTo(2f, 2f, 0f, false, true, 6f, 6f), Close
        ), DefaultValueProvider.parsePath(path))
        // Text from # up to the next command letter is dropped, so only LineTo(1,2) and Close
        // remain.
        assertEquals(listOf(LineTo(1f, 2f), Close), DefaultValueProvider.parsePath("L1,2,#3,4Z"))
    }

    @Test fun lightColorScheme() {
        val p = dvp(1) as Palette
        // Each colour Long holds its 32-bit colour in the high half and zero in the low half.
        assertEquals(0xFF6750A400000000UL.toLong(), p.primary)
        assertEquals(p.primary, p.surfaceTint)
        assertEquals(0xFF49454F00000000UL.toLong(), p.onSurfaceVariant)
        assertEquals(0xFF322F3500000000UL.toLong(), p.inverseSurface)
        assertEquals(0xFF633B4800000000UL.toLong(), p.onTertiaryFixedVariant)
    }

    @Test fun compositionLocalDefaults() {
        assertEquals(listOf(true, true, false), listOf(dvp(2), dvp(3), dvp(5)))
        assertEquals(listOf(48f, 0f), listOf(dvp(4), dvp(9)).map { (it as Dimension).value })
        assertSame(TextAppearance.DEFAULT, dvp(14))
        // These indices have no default value and give null rather than throwing.
        assertTrue(listOf(19, 25, 27, 28, 29).all { dvp(it) == null })
        val list = dvp(26) as ScrollPosition
        assertEquals(listOf(0, 0), listOf((list.scrollPosition.indexState as app.actions.MutableIntState).getIntValue(), (list.scrollPosition.scrollOffsetState as app.actions.MutableIntState).getIntValue()))
        // Each call builds a new registry with its own saved-state map.
        assertNotSame((dvp(24) as SaveableRegistry).savedStates, (dvp(24) as SaveableRegistry).savedStates)
    }

    @Test fun immCleanerReflectsTheHiddenFields() {
        val cleaner = dvp(0) as FieldImmCleaner
        // The cleaner holds reflected fields, checked here by their names.
        assertEquals(listOf("mH", "mServedView", "mNextServedView"),
            listOf(cleaner.handler, cleaner.servedView, cleaner.nextServedView).map { it.name })
    }

    @Test fun errorPaths() {
        val e = assertThrows(IllegalArgumentException::class.java) { DefaultValueProvider.parsePath("M1,2B3") }
        // An unknown letter stops parsing, and the message names that letter.
        assertEquals("Unknown command for: B", e.message)
        for ((n, msg) in mapOf(15 to "Unexpected call to default provider",
                16 to "CompositionLocal LocalHostDefaultProvider not present",
                17 to "CompositionLocal LocalLifecycleOwner not present",
                23 to "CompositionLocal LocalSavedStateRegistryOwner not present"))
            // Each of these indices throws IllegalStateException with its own message instead of
            // returning a value.
            assertEquals(msg, assertThrows(IllegalStateException::class.java) { dvp(n) }.message)
    }
}
