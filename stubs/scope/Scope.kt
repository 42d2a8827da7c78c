// Stand-in for the error-reporting SDK's scope interface.
package scope

import branch.BranchKey
import model.Baseline
import model.FontInfo
import model.Snapshot
import ui.node.MultiHolder
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

interface Scope {
    fun getLabel(): String?
    fun getSpan(): Span
    fun getLocationFor(request: Request): Location
    fun collectEntries(): ConcurrentHashMap<*, *>
    fun collectItems(): List<*>
    fun getAnnotations(): Meta?

    @Throws(CloneNotSupportedException::class)
    fun clone(): Scope
    fun getCallbacks(): CopyOnWriteArrayList<*>
    fun getErrors(): List<*>
    fun sortedQueue(): Queue<*>
    fun getFontInfo(): FontInfo?
    fun findMatch(): Match?
    fun getDirection(): ScopeId
    fun getNext(): MultiHolder
    fun getBaseline(): Baseline?
    fun getSnapshotList(): CopyOnWriteArrayList<*>
    fun getSettings(): Settings
    fun getExtras(): Map<*, *>
    fun registerObserver(mode: ScopeId)
    fun selectBranch(key: BranchKey): MultiHolder
    fun buildSnapshot(): Snapshot
    fun getMeta(): Meta
}
