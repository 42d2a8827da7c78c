// Stand-in for Compose runtime's apply-time bookkeeping of nodes pending release.
package snapshot

class ApplyContext {
    @JvmField
    val pending: MutableSet<Any?> = HashSet()
}
