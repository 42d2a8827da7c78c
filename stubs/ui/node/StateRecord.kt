// Stand-in for a library state record.
package ui.node

import common.Source
import units.Origin
import units.Scale

class StateRecord(
    @JvmField var source: Source,
    @JvmField var origin: Origin,
    @JvmField var scale: Scale,
    @JvmField var timestamp: Long
)
