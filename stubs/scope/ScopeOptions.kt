// Stand-in for a plain value of the error-reporting SDK's scope.
package scope

open class ScopeOptions
