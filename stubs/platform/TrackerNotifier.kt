// Stand-in for Compose UI's notifier of tracked-id changes.
package platform

import android.view.View

interface TrackerNotifier {
    fun notifyChanged(view: View, id: Int, tracked: Boolean)
}
