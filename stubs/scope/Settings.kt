// Stand-in for the error-reporting SDK's scope options.
package scope

class Settings {
    @JvmField
    var queueSize: Int = 100

    @JvmField
    var scopeType: ScopeType = ScopeType.CURRENT
}
