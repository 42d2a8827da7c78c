// Stand-in for Compose's vector PathNode.Close: closes the current sub-path.
package app.vector.path

object Close : PathNode(3) {
    override fun toString(): String = "Close"
}
