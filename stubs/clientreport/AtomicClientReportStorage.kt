// Stand-in for the error-reporting SDK's AtomicClientReportStorage.
package clientreport

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Lost-event counters, one per (discard reason, data category) pair, all starting at 0. */
class AtomicClientReportStorage(kind: Int) {
    @JvmField
    val lostEventCounts: Lazy<Map<ClientReportKey, AtomicLong>> = lazy {
        val counts = ConcurrentHashMap<ClientReportKey, AtomicLong>()
        for (reason in DiscardReason.values()) {
            for (category in envelope.DataCategory.values()) {
                counts[ClientReportKey(reason.reason, category.category)] = AtomicLong(0)
            }
        }
        counts
    }
}
