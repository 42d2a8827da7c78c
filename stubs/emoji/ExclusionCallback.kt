// Stand-in for emoji2's callback that marks excluded emoji sequences.
package emoji

/** Sets bit 0x4 on the entry of a match that spans the whole of [text]. */
class ExclusionCallback(private val text: String, kind: Int) : MatchCallback {
    override fun onMatch(seq: CharSequence, start: Int, end: Int, entry: GlyphEntry): Boolean {
        if (start == 0 && end == text.length) {
            entry.flags = entry.flags or 4
        }
        return false
    }

    override fun result(): Any? = this
}
