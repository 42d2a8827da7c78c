// Stand-in for Compose runtime's Applier.
package runtime

interface NodeApplier {
    fun push(value: Any?)
    fun popLast()
    fun insertAt(index: Int, instance: Any?)
    fun discardAt(index: Int, instance: Any?)
    fun removeAt(index: Int, count: Int)
    fun moveNode(from: Int, to: Int, count: Int)
    fun replaceValue(value: Any?, block: (Any?, Any?) -> Unit)
    fun onReuse()
    fun endBatch()
}
