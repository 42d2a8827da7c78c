// Stand-in for Compose UI's NodeChain (a layout node's modifier chain).
package tree

class NodeChain {
    @JvmField
    var head: ChainEntry? = null
    @JvmField
    var tail: ChainEntry? = null

    fun sync() {}

    fun has(mask: Int): Boolean = false
}
