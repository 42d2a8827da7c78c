// Stand-in for Compose UI's depth-sorted set of layout nodes.
package collect

import tree.TreeNode
import java.util.TreeSet

/** Nodes ordered by depth, then by identity, so equal depths still keep distinct nodes. */
class NodeSet(flags: Int) {
    @JvmField
    val set: TreeSet<TreeNode> = TreeSet(
        compareBy<TreeNode> { it.depth }.thenBy { System.identityHashCode(it) }
    )

    fun add(node: TreeNode) {
        set.add(node)
    }
}
