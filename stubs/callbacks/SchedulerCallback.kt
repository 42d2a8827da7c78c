// Stand-in for a merged library callback that a scheduler-backed holder keeps.
package callbacks

import runtime.Scheduler
import ui.node.MultiHolder

class SchedulerCallback(
    @JvmField val kind: Int,
    @JvmField val owner: MultiHolder,
    @JvmField val scheduler: Scheduler
)
