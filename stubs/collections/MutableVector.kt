// Stand-in for Compose runtime's MutableVector.
package collections

/** A growable array: [a] holds the elements, the first [c] of them are in use. */
class MutableVector<T>(content: Array<out T?>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var a: Array<Any?> = content as Array<Any?>

    @JvmField
    var c: Int = 0

    /** Appends [e]. */
    fun add(e: T) {
        if (c == a.size) a = a.copyOf(maxOf(16, c * 2))
        a[c++] = e
    }

    /** Removes every element. */
    fun clear() {
        java.util.Arrays.fill(a, 0, c, null)
        c = 0
    }
}
