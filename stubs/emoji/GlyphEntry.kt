// Stand-in for emoji2's TypefaceEmojiRasterizer (one emoji of the glyph trie).
package emoji

open class GlyphEntry {
    /** Bits 0-1: glyph check cache (1 missing, 2 drawable); bit 0x4: excluded. */
    @JvmField
    var flags: Int = 0

    @JvmField
    var defaultEmoji: Boolean = false

    fun metadata(): GlyphMetadata = GlyphMetadata()
}
