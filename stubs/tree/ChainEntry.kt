// Stand-in for Compose UI's Modifier.Node as an entry of a node chain.
package tree

open class ChainEntry {
    @JvmField
    var attached: Boolean = false
    @JvmField
    var child: tree.ModifierNode? = null
    @JvmField
    var parent: ChainEntry? = null

    open fun onResetStart() {}
    open fun onReset() {}
    open fun onResetEnd() {}
    open fun refresh() {}
}
