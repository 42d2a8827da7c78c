/*
 * Checks that path node data classes compare by float bit pattern. NaN equals NaN with equal
 * hashes, 0 and -0 differ, field order matters, and nodes of different types never match even with
 * equal fields. toString lists each named field with its float value.
 */
package app.vector.path

import org.junit.Assert.*
import org.junit.Test

class PathNodeEqualityTest {
    @Test fun equalityAndHashFollowFloatBits() {
        val nan = RelativeQuadTo(Float.NaN, 1f, 2f, 3f)
        assertEquals(nan, RelativeQuadTo(Float.NaN, 1f, 2f, 3f))
        assertEquals(nan.hashCode(), RelativeQuadTo(Float.NaN, 1f, 2f, 3f).hashCode())
        assertNotEquals(RelativeLineTo(0f, 1f), RelativeLineTo(-0f, 1f))
        assertNotEquals(RelativeQuadTo(1f, 2f, 3f, 4f), RelativeQuadTo(1f, 3f, 2f, 4f))
        assertNotEquals(RelativeMoveTo(1f, 2f), RelativeLineTo(1f, 2f))
        assertEquals("RelativeLineTo(dx=1.5, dy=-2.0)", RelativeLineTo(1.5f, -2f).toString())
        assertEquals("RelativeReflectiveCurveTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0)",
            RelativeReflectiveCurveTo(1f, 2f, 3f, 4f).toString())
    }
}
