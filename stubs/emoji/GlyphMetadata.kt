// Stand-in for emoji2's flatbuffer metadata table view.
package emoji

class GlyphMetadata {
    @JvmField
    val buffer: Any? = null

    @JvmField
    val position: Int = 0

    /** No field is present in this table. */
    fun offset(vtableOffset: Int): Int = 0
}
