// Stand-in for Compose UI's AndroidViewHolder (hosts an Android View inside a layout node).
package tree

import android.content.Context
import android.view.View
import android.view.ViewGroup

abstract class InteropHolder(context: Context, @JvmField val view: View) : ViewGroup(context) {
    @JvmField
    var reuseCallback: () -> Unit = {}
}
