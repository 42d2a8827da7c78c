// Stand-in for Compose runtime's failure of a recorded-change replay.
package runtime

import collections.IntList

class ApplyException(
    @JvmField val args: ArrayList<Any?>,
    @JvmField val released: ArrayList<Any?>,
    @JvmField val ops: IntList,
    @JvmField val offset: Int,
    cause: Throwable
) : RuntimeException(cause)
