// Stand-in for Compose UI's holder of tracked semantics ids.
package platform

import android.view.View

class ViewTracker(@JvmField val view: View, @JvmField val notifier: TrackerNotifier) {
    @JvmField
    val trackedIds: MutableSet<Int> = HashSet()
}
