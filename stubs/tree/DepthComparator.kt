// Stand-in for Compose ui's DepthSortedSet comparator.
package tree

object DepthComparator {
    /** Orders layout nodes by depth, deepest first, then by identity hash. */
    @JvmField
    val comparator: Comparator<Any?> = Comparator { x, y ->
        val first = x as TreeNode
        val second = y as TreeNode
        val byDepth = second.depth.compareTo(first.depth)
        if (byDepth != 0) byDepth
        else System.identityHashCode(first).compareTo(System.identityHashCode(second))
    }
}
