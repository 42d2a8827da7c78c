// Stand-in for the error-reporting SDK's concurrent map copy helper.
package maps

import java.util.concurrent.ConcurrentHashMap

object MapUtils {
    /** A concurrent copy of [m]; empty when [m] is null. */
    @JvmStatic
    fun copy(m: Map<*, *>?): Map<Any?, Any?> {
        val copy = ConcurrentHashMap<Any?, Any?>()
        if (m != null) copy.putAll(m)
        return copy
    }
}
