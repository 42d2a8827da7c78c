// Stand-in for the error-reporting SDK's combined scope record.
package scope

import model.Snapshot

class CombinedSnapshot(
    @JvmField val config: Snapshot,
    @JvmField val isolation: Snapshot,
    @JvmField val current: Snapshot,
    @JvmField val scopeType: ScopeType
) : Snapshot
