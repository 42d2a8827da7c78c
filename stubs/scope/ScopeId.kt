// Stand-in for the error-reporting SDK's id value with an empty sentinel.
package scope

open class ScopeId {
    companion object {
        @JvmField
        val none: ScopeId = ScopeId()
    }
}
