// Stand-in for Compose runtime's thread helpers.
package snapshot

object Threads {
    @JvmStatic
    fun currentId(): Long = Thread.currentThread().id

    @JvmField
    val emptyMap: ThreadMap = ThreadMap(LongArray(0), arrayOfNulls(0))
}
