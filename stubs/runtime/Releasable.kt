// Stand-in for Compose runtime's node release callback (ComposeNodeLifecycleCallback.onRelease).
package runtime

interface Releasable {
    fun release()
}
