// Stand-in for a library's unregister handle.
package support

interface Handle {
    fun removeListener()
}
