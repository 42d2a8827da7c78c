// Stand-in for Compose UI's semantics property keys.
package semantics

object SemanticsKeys {
    @JvmField
    val trackedKey: Any = Any()
}
