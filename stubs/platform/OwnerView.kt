// Stand-in for Compose UI's AndroidComposeView (the owner of a layout-node tree).
package platform

import tree.TreeNode

open class OwnerView {
    private val layoutNodes = HashMap<Int, TreeNode>()

    @JvmField
    var tracker: ViewTracker? = null

    open fun getRectManager(): RectManager? = null

    fun getLayoutNodeMap(): MutableMap<Int, TreeNode> = layoutNodes

    open fun flush() {}

    companion object {
        @JvmStatic
        fun isTrackingEnabled(): Boolean = false
    }
}
