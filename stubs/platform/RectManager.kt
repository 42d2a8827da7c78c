// Stand-in for Compose UI's index of layout-node bounds.
package platform

import tree.TreeNode

interface RectManager {
    fun remove(node: TreeNode)
    fun add(node: TreeNode)
}
