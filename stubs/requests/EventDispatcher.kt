// Stand-in for the event sink of a back/navigation request registry.
package requests

fun interface EventDispatcher {
    fun send(target: Any?, event: Any)
}
