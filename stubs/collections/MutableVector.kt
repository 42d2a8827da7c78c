// Stand-in for Compose runtime's MutableVector.
package collections

/** A growable array: [content] holds the elements, the first [size] of them are in use. */
class MutableVector<T>(content: Array<out T?>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var content: Array<Any?> = content as Array<Any?>

    @JvmField
    var size: Int = 0

    /** Appends [e]. */
    fun add(e: T) {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = e
    }

    /** Removes every element. */
    fun clear() {
        java.util.Arrays.fill(content, 0, size, null)
        size = 0
    }
}
