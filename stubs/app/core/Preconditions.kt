// Stand-in for the Kotlin standard library's and the bundled libraries' outlined throw helpers
// (require/check/error, range checks, exhaustive-when failures), written once under one name.
package app.core

object Preconditions {
    /** IllegalArgumentException, as `require` throws. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** IllegalStateException, as `check` and `error` throw. */
    @JvmStatic
    fun failState(message: String): Nothing = throw IllegalStateException(message)

    /** IndexOutOfBoundsException for an index outside its range. */
    @JvmStatic
    fun outOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    /** IndexOutOfBoundsException "End index (end) is less than start index (start)." */
    @JvmStatic
    fun failRange(end: Int, start: Int, middle: String, prefix: String): Nothing =
        throw IndexOutOfBoundsException("$prefix$end$middle$start).")

    /** A `when` that matched no branch. */
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
