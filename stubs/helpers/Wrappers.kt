// Stand-in for the error-reporting SDK's scope-handle wrapper.
package helpers

import scope.ScopeHandle

object Wrappers {
    /** Hands the handle back unchanged. */
    @JvmStatic
    fun wrap(h: ScopeHandle, a: Any?, b: Any?, c: Any?): ScopeHandle = h
}
