// Stand-in for the shared registry of a back/navigation event dispatcher.
package requests

import ui.node.MultiHolder

class Registry {
    /** 0 idle; a started request sets -1. */
    @JvmField
    var state: Int = 0

    @JvmField
    var spec: RequestSpec? = null

    @JvmField
    var dispatcher: EventDispatcher = EventDispatcher { _, _ -> }

    /** Items registered so far, in order. */
    @JvmField
    val registered: MutableList<RequestItem> = ArrayList()

    fun register(owner: MultiHolder, item: RequestItem, priority: Int) {
        registered.add(item)
    }

    fun reset() {
        spec = null
    }
}
