// Stand-in for the error-reporting SDK's scope type.
package scope

enum class ScopeType { CURRENT, ISOLATION, GLOBAL, COMBINED }
