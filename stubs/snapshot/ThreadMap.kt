// Stand-in for Compose runtime's immutable thread-id to value map.
package snapshot

class ThreadMap(private val ids: LongArray, @JvmField val values: Array<Any?>) {
    /** The slot of [threadId], or -1 when it has none. */
    fun indexOf(threadId: Long): Int = ids.indexOf(threadId)

    /** A copy with one more slot, for [threadId]. */
    fun with(threadId: Long, value: Any?): ThreadMap =
        ThreadMap(ids + threadId, values.copyOf(values.size + 1).also { it[values.size] = value })
}
