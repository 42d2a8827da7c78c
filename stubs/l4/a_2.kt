// Stand-in for the error-reporting SDK's AtomicClientReportStorage.
package l4

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Lost-event counters, one per (discard reason, data category) pair, all starting at 0. */
class a_2(kind: Int) {
    @JvmField
    val b: Lazy<Map<d_2, AtomicLong>> = lazy {
        val counts = ConcurrentHashMap<d_2, AtomicLong>()
        for (reason in DiscardReason.values()) {
            for (category in k4.h_2.values()) {
                counts[d_2(reason.reason, category.a)] = AtomicLong(0)
            }
        }
        counts
    }
}
