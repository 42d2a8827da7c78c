// Stand-in for Compose UI's SemanticsConfiguration.
package semantics

class SemanticsConfig {
    @JvmField
    val props: MutableMap<Any?, Any?> = HashMap()
}
