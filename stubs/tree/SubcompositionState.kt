// Stand-in for Compose UI's subcomposition state of a layout node.
package tree

open class SubcompositionState {
    open fun setActive(active: Boolean) {}
}
