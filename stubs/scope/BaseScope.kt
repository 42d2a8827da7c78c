// Stand-in for the error-reporting SDK's global scope.
package scope

import branch.BranchKey
import model.Baseline
import model.FontInfo
import model.Snapshot
import ui.node.MultiHolder
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A scope that answers every lookup from its own fields. */
open class BaseScope(@JvmField var settings: Settings, @JvmField var config: Snapshot) : Scope {
    @JvmField
    var span: Span = EmptySpan()
    @JvmField
    var entries: Map<Any?, Any?> = emptyMap()
    @JvmField
    var items: Collection<Any?> = emptyList()
    @JvmField
    var errors: List<Any?> = emptyList()
    @JvmField
    var queued: Collection<Any?> = emptyList()
    @JvmField
    var fontInfo: FontInfo? = null
    @JvmField
    var mode: ScopeId = ScopeId.none
    @JvmField
    var baseline: Baseline? = null
    @JvmField
    var extras: Map<Any?, Any?> = emptyMap()
    @JvmField
    val callbacks: CopyOnWriteArrayList<Any?> = CopyOnWriteArrayList()
    @JvmField
    var meta: Meta = Meta()
    @JvmField
    var annotations: Meta? = null

    override fun getLabel(): String? = null
    override fun getSpan(): Span = span
    override fun getLocationFor(request: Request): Location = Location()
    override fun collectEntries(): ConcurrentHashMap<*, *> = ConcurrentHashMap(entries)
    override fun collectItems(): List<*> = CopyOnWriteArrayList(items)
    override fun getAnnotations(): Meta? = annotations
    /**
     * Gives this scope itself; the SDK's clone returns a copy.
     */
    override fun clone(): Scope = this
    override fun getCallbacks(): CopyOnWriteArrayList<*> = callbacks
    override fun getErrors(): List<*> = errors
    override fun sortedQueue(): Queue<*> = createQueue(settings.queueSize).apply { addAll(queued) }
    override fun getFontInfo(): FontInfo? = fontInfo
    override fun findMatch(): Match? = null
    override fun getDirection(): ScopeId = mode
    override fun getNext(): MultiHolder = MultiHolder(mode, ScopeOptions(), ScopeHandle())
    override fun getBaseline(): Baseline? = baseline
    override fun getSnapshotList(): CopyOnWriteArrayList<*> = CopyOnWriteArrayList(items)
    override fun getSettings(): Settings = settings
    override fun getExtras(): Map<*, *> = extras
    override fun registerObserver(mode: ScopeId) {}
    override fun selectBranch(key: BranchKey): MultiHolder = getNext()
    override fun buildSnapshot(): Snapshot = config
    override fun getMeta(): Meta = meta

    companion object {
        /** A FIFO queue of at most [capacity] entries; adding to a full queue drops the oldest. */
        @JvmStatic
        fun createQueue(capacity: Int): Queue<Any?> = object : ArrayDeque<Any?>() {
            override fun addLast(e: Any?) {
                if (capacity <= 0) return
                while (size >= capacity) pollFirst()
                super.addLast(e)
            }
        }
    }
}
