// Stand-in for Compose runtime's read-only State.
package runtime

interface ValueHolder {
    val value: Any?
}
