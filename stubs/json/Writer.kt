// Stand-in for the error-reporting SDK's gson-style JsonWriter (compact output, no indent).
package json

/**
 * Streams JSON to [out]. [stack] holds the open scopes (1 empty array, 2 non-empty array,
 * 3 empty object, 4 dangling name, 5 non-empty object, 6 empty document, 7 non-empty document);
 * the writer is closed when [stackSize] is 0. No method declares a checked exception; an
 * IOException from [out] passes through unchanged.
 */
class Writer(@JvmField val out: java.io.Writer) {
    @JvmField
    var stack = IntArray(32)

    @JvmField
    var stackSize = 0

    /** Allows non-finite numbers and several top-level values. */
    @JvmField
    var lenient = false

    /** A name written but not yet followed by its value. */
    @JvmField
    var deferredName: String? = null

    init {
        stack[stackSize++] = EMPTY_DOCUMENT
    }

    private fun peek(): Int {
        if (stackSize == 0) throw IllegalStateException("JsonWriter is closed.")
        return stack[stackSize - 1]
    }

    private fun replaceTop(scope: Int) {
        stack[stackSize - 1] = scope
    }

    /** Writes the pending name, if any, with its leading comma. */
    fun writeDeferredName() {
        val name = deferredName ?: return
        when (peek()) {
            NONEMPTY_OBJECT -> out.write(','.code)
            EMPTY_OBJECT -> {}
            else -> throw IllegalStateException("Nesting problem.")
        }
        replaceTop(DANGLING_NAME)
        string(name)
        deferredName = null
    }

    /** Writes the separator a value needs in the current scope and marks the scope non-empty. */
    fun beforeValue() {
        when (peek()) {
            NONEMPTY_DOCUMENT -> {
                if (!lenient) throw IllegalStateException("JSON must have only one top-level value.")
            }
            EMPTY_DOCUMENT -> replaceTop(NONEMPTY_DOCUMENT)
            EMPTY_ARRAY -> replaceTop(NONEMPTY_ARRAY)
            NONEMPTY_ARRAY -> out.write(','.code)
            DANGLING_NAME -> {
                out.write(':'.code)
                replaceTop(NONEMPTY_OBJECT)
            }
            else -> throw IllegalStateException("Nesting problem.")
        }
    }

    fun nullValue() {
        writeDeferredName()
        beforeValue()
        out.write("null")
    }

    /** Closes the current scope, which must be [empty] or [nonempty], with [closeBracket]. */
    fun close(empty: Int, nonempty: Int, closeBracket: Char) {
        val context = peek()
        if (context != nonempty && context != empty) throw IllegalStateException("Nesting problem.")
        if (deferredName != null) throw IllegalStateException("Dangling name: $deferredName")
        stackSize--
        out.write(closeBracket.code)
    }

    /** Writes [value] quoted, escaping quotes, backslashes, control characters, U+2028 and U+2029. */
    fun string(value: String) {
        out.write('"'.code)
        var last = 0
        val length = value.length
        for (i in 0 until length) {
            val c = value[i]
            val replacement = when {
                c.code < 128 -> REPLACEMENTS[c.code] ?: continue
                c == '\u2028' -> "\\u2028"
                c == '\u2029' -> "\\u2029"
                else -> continue
            }
            if (last < i) out.write(value, last, i - last)
            out.write(replacement)
            last = i + 1
        }
        if (last < length) out.write(value, last, length - last)
        out.write('"'.code)
    }

    private companion object {
        const val EMPTY_ARRAY = 1
        const val NONEMPTY_ARRAY = 2
        const val EMPTY_OBJECT = 3
        const val DANGLING_NAME = 4
        const val NONEMPTY_OBJECT = 5
        const val EMPTY_DOCUMENT = 6
        const val NONEMPTY_DOCUMENT = 7

        val REPLACEMENTS = arrayOfNulls<String>(128).apply {
            for (i in 0..0x1f) this[i] = String.format("\\u%04x", i)
            this['"'.code] = "\\\""
            this['\\'.code] = "\\\\"
            this['\t'.code] = "\\t"
            this['\b'.code] = "\\b"
            this['\n'.code] = "\\n"
            this['\r'.code] = "\\r"
            this['\u000c'.code] = "\\f"
        }
    }
}
