// Stand-in for Compose UI's LayoutNode.
package tree

import runtime.Releasable
import semantics.SemanticsConfig

/** A node of the layout tree with an ordered child list. */
open class TreeNode : Releasable {
    @JvmField
    var anchor: TreeNode? = null
    @JvmField
    val chain: NodeChain = NodeChain()
    @JvmField
    var interop: InteropHolder? = null
    @JvmField
    var layer: SubcompositionState? = null
    @JvmField
    var marked: Boolean = false
    @JvmField
    var deactivated: Boolean = false
    @JvmField
    var id: Int = 0
    /** The owner view once attached; null while detached. */
    @JvmField
    var owner: Any? = null
    /** 0 for a root, one more than the parent's for a child. */
    @JvmField
    var depth: Int = 0
    @JvmField
    val children: MutableList<TreeNode> = ArrayList()

    /** On-globally-positioned observers in this subtree; on-positioned dispatch skips a subtree with none. */
    @JvmField
    var globallyPositionedObservers: Int = 0
    @JvmField
    var layoutState: tree.LayoutState = tree.LayoutState.Idle
    @JvmField
    var layoutPending: Boolean = false
    @JvmField
    var measurePending: Boolean = false
    @JvmField
    var isPlaced: Boolean = false
    @JvmField
    var needsOnPositionedDispatch: Boolean = false

    /** The children as a vector (a copy). */
    fun childVector(): collections.MutableVector<TreeNode> = collections.MutableVector(children.toTypedArray()).also { it.size = children.size }

    fun insertChild(index: Int, node: TreeNode) {
        node.depth = depth + 1
        children.add(index, node)
    }

    fun removeChildren(index: Int, count: Int) {
        children.subList(index, index + count).clear()
    }

    /** Moves [count] children from [from] to [to], where [to] counts positions before the removal. */
    fun moveChildren(from: Int, to: Int, count: Int) {
        if (from == to) return
        val range = children.subList(from, from + count)
        val moved = ArrayList(range)
        range.clear()
        children.addAll(if (to > from) to - count else to, moved)
    }

    fun removeAll() {
        children.clear()
    }

    fun isAttached(): Boolean = owner != null

    fun invalidateConfig() {}

    fun getConfig(): SemanticsConfig? = null

    override fun release() {}

    /** Asks for a new measure pass (Remeasurement). */
    fun forceRemeasure() {}

    companion object {
        @JvmStatic
        fun requestUpdate(node: TreeNode) {}
    }
}
