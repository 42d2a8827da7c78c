// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback.
package emoji

interface MatchCallback {
    /** Called for each match; returning false stops the walk. */
    fun onMatch(seq: CharSequence, start: Int, end: Int, entry: GlyphEntry): Boolean

    fun result(): Any?
}
