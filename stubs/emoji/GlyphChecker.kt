// Stand-in for emoji2's DefaultGlyphChecker.
package emoji

import android.text.TextPaint

/**
 * Lacks emoji2's hasGlyph check.
 */
class GlyphChecker(@JvmField val paint: TextPaint) {
    companion object {
        @JvmField
        val builders: ThreadLocal<StringBuilder> = ThreadLocal()
    }
}
