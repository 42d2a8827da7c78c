// Stand-in for androidx.collection's MutableIntList.
package collections

/** Growable list of ints: [content] holds the values, the first [size] of them are in use. */
class IntList @JvmOverloads constructor(initialCapacity: Int = 16) {
    @JvmField
    var content: IntArray = IntArray(initialCapacity)

    @JvmField
    var size: Int = 0

    fun add(value: Int): Boolean {
        ensureCapacity(size + 1)
        content[size] = value
        size++
        return true
    }

    operator fun get(index: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        return content[index]
    }

    fun ensureCapacity(capacity: Int) {
        if (capacity > content.size) {
            content = content.copyOf(maxOf(capacity, content.size * 3 / 2))
        }
    }
}
