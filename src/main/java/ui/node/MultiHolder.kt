/*
 * Packs several unrelated roles into one class: an integer kind, fixed by the constructor, decides
 * what the three untyped slots primary, secondary and tertiary hold, and each method casts them to
 * the types its role expects, so calling a method meant for another kind ends in a
 * ClassCastException. Kind 2 records tree edits as opcodes in an IntList plus an argument list,
 * and applyChanges replays them onto a live tree holder of kind 14, whose primary is the current
 * node and whose tertiary is a stack of saved parents. Kind 7 merges a base scope with two child
 * scopes, asking primary first, then tertiary, then the base. Other kinds serve glyph matching
 * over a trie, per-thread values, node sets filled by phase, request registration, listener
 * removal and a cached locale list.
 */
package ui.node

import android.os.LocaleList
import android.util.SparseArray
import android.view.View

import java.util.ArrayList

import app.core.Preconditions

import branch.BranchKey

import callbacks.SchedulerCallback

import collect.NodeSet

import collections.IntList
import java.util.HashMap

import common.Source

import emoji.ExclusionCallback
import emoji.GlyphChecker
import emoji.GlyphEntry
import emoji.MatchCallback
import emoji.MatchState
import emoji.TrieNode

import enums.EnumIndex

import helpers.ListHelper
import helpers.Wrappers

import host.Host

import intl.LocaleItem
import intl.LocaleProvider
import intl.Locales

import java.nio.ByteBuffer
import java.util.Collections
import java.util.Queue
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import locks.LockToken

import maps.MapUtils

import model.Baseline
import model.ErrorReporter
import model.FontInfo
import model.Snapshot

import platform.OwnerView

import repo.GlyphRepository

import requests.OptionsEvent
import requests.Registry
import requests.RequestItem
import requests.RequestOptions
import requests.RequestSpec

import runtime.ApplyException
import runtime.NodeApplier
import runtime.Releasable
import runtime.Scheduler
import runtime.ValueHolder

import scope.BaseScope
import scope.CombinedSnapshot
import scope.EmptySpan
import scope.Location
import scope.Match
import scope.Meta
import scope.Request
import scope.Scope
import scope.ScopeId
import scope.ScopeHandle
import scope.ScopeOptions
import scope.Settings
import scope.Span

import semantics.IdGenerator
import semantics.SemanticsCallback
import semantics.SemanticsKeys

import snapshot.ApplyContext
import java.util.concurrent.atomic.AtomicInteger
import snapshot.MainThread
import snapshot.ThreadMap
import snapshot.Threads

import support.Handle

import java.util.TreeSet
import tree.Phase
import tree.TreeNode

import units.Origin
import units.Scale

/**
 * Multi-purpose holder: [kind] decides what the three slots hold and which members apply.
 */
class MultiHolder : NodeApplier, LocaleProvider, Scope, Handle {
    /**
     * Selects the role; set once in a constructor and tested by the methods that serve more than
     * one kind, such as the tree edits that record under kind 2 and act directly otherwise.
     */
    @JvmField
    var kind: Int = 0

    /**
     * For kind 14 the current node that edits apply to, for kind 2 the root, for kind 10 the main
     * thread's value; its type changes with kind.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Holds the recorded opcodes under kind 2, the tree root under kind 14, the base scope under
     * kind 7 and the thread map reference under kind 10.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Holds the argument list under kind 2, the parent stack under kind 14, the fallback child
     * scope under kind 7 and the lock object under kind 10.
     */
    @JvmField
    var tertiary: Any? = null

    private fun reset() {}

    /**
     * Kind 1: a zeroed counter, an empty list with room for four and a callback built around this
     * holder and the scheduler.
     */
    constructor(scheduler: Scheduler) {
        kind = 1
        this.secondary = AtomicInteger(0)
        this.tertiary = ArrayList<Any?>(4)
        this.primary = SchedulerCallback(2, this, scheduler)
    }

    /**
     * Stores the three values as given under the caller's kind; clone uses it with kind 7 to
     * rebuild a merged scope.
     */
    constructor(secondaryValue: Any?, tertiaryValue: Any?, primaryValue: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondaryValue
        this.tertiary = tertiaryValue
        this.primary = primaryValue
    }

    /**
     * Kind 3 for glyph matching; each code point array in the set becomes a string and is run
     * through segmentText with one match allowed and replaceAll true, so no glyph check is made
     * and the exclusion callback sees at most one trie match per string. The slots are set first
     * because segmentText reads the repository from tertiary.
     */
    constructor(repository: GlyphRepository, lock: LockToken, checker: GlyphChecker, set: Set<*>) {
        kind = 3
        this.secondary = lock
        this.tertiary = repository
        this.primary = checker
        if (!set.isEmpty()) {
            for (codePoints in set as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = ExclusionCallback(text, 0)
                segmentText(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 8: the handle is stored after passing through Wrappers.wrap, not as passed.
     */
    constructor(mode: ScopeId, options: ScopeOptions, handle: ScopeHandle) {
        kind = 8
        this.secondary = mode
        this.tertiary = options
        this.primary = Wrappers.wrap(handle, null, null, null)
    }

    /**
     * Kind 9: the host, a fresh registry and, in primary, the insertion-ordered set that
     * addWithPriority dedupes items against.
     */
    constructor(host: Host) {
        kind = 9
        this.secondary = host
        this.tertiary = Registry()
        LinkedHashSet<Any?>()
        LinkedHashSet<Any?>()
        this.primary = LinkedHashSet<Any?>()
    }

    /**
     * Kind 5 link of a chain; checkChain later compares value.value by identity against what is
     * captured here.
     */
    constructor(value: ValueHolder, next: MultiHolder?) {
        kind = 5
        this.secondary = value
        this.tertiary = next
        // The value starts from value.value; tertiary links to the next holder in the chain that
        // checkChain walks.
        this.primary = value.value
    }

    /**
     * Copies a kind 8 holder through the three-argument constructor, reading its slots back as
     * ScopeId, ScopeOptions and ScopeHandle; the stored primary is cast and passed through
     * Wrappers.wrap again.
     */
    constructor(other: MultiHolder) : this(
        other.secondary as ScopeId,
        other.tertiary as ScopeOptions,
        other.primary as ScopeHandle
    )

    /**
     * Kind 2, the recorder: the root is kept, and the opcode and argument lists start empty.
     */
    constructor(root: Any?) {
        kind = 2
        this.primary = root
        this.secondary = IntList()
        this.tertiary = ArrayList<Any?>()
    }

    /**
     * Builds kinds whose slots start empty: 6 gets three weak maps, 10 an empty thread map and a
     * lock object, 13 three node sets, 15 a hash map; any other kind gets only a lock token in
     * primary, as getLocales expects, with the locale caches left null so the first call fills
     * them.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                this.secondary = WeakHashMap<Any?, Any?>()
                this.tertiary = WeakHashMap<Any?, Any?>()
                this.primary = WeakHashMap<Any?, Any?>()
            }
            10 -> {
                this.secondary = AtomicReference(Threads.emptyMap)
                this.tertiary = Any()
            }
            13 -> {
                this.secondary = NodeSet(8)
                this.tertiary = NodeSet(8)
                this.primary = NodeSet(8)
            }
            15 -> {
                this.secondary = HashMap<Any?, Any?>()
            }
            else -> this.primary = LockToken(21)
        }
    }

    /**
     * Kind 14: the root starts as the current node and is also kept in secondary, so flushPending
     * can return to it and endBatch can reach its owner.
     */
    constructor(root: TreeNode) {
        kind = 14
        this.secondary = root
        this.tertiary = ArrayList<Any?>()
        this.primary = root
    }

    /**
     * Kind 0: wraps a state holder, read and written by the state getters and setters below.
     */
    constructor(holder: StateHolder) {
        kind = 0
        this.primary = holder
        this.secondary = SemanticsCallback(7, this)
    }

    /**
     * Kind 7 lookup: the primary scope's label wins, otherwise the tertiary's, and null when both
     * are null; the base is not consulted.
     */
    override fun getLabel(): String? {
        val label = (this.primary as Scope).getLabel()
        if (label != null) {
            return label
        }
        val tertiaryLabel = (this.tertiary as Scope).getLabel()
        return tertiaryLabel ?: null
    }

    /**
     * Falls through primary, tertiary, then the base span, treating EmptySpan as absent; the base
     * span is returned even if it is empty.
     */
    override fun getSpan(): Span {
        val primarySpan = (this.primary as Scope).getSpan()
        if (primarySpan !is EmptySpan) {
            return primarySpan
        }
        val tertiarySpan = (this.tertiary as Scope).getSpan()
        return if (tertiarySpan !is EmptySpan) {
            tertiarySpan
        } else (this.secondary as BaseScope).span
    }

    /**
     * Delegates to whichever scope select picks by the base's scope type.
     */
    override fun getLocationFor(request: Request): Location {
        return this.select().getLocationFor(request)
    }

    /**
     * Merges in order base, tertiary, primary, so on a duplicate key the primary's value
     * overwrites the others; the base map is copied through MapUtils first.
     */
    override fun collectEntries(): ConcurrentHashMap<*, *> {
        val entries = ConcurrentHashMap<Any?, Any?>()
        entries.putAll(MapUtils.copy((this.secondary as BaseScope).entries))
        entries.putAll((this.tertiary as Scope).collectEntries())
        entries.putAll((this.primary as Scope).collectEntries())
        return entries
    }

    /**
     * Kind 13 dispatch: ordinal 0 queues the node in secondary and primary, 1 in tertiary and
     * primary; 2 and 3 put an anchored node only in primary, and an unanchored one in secondary
     * for 2 or tertiary for 3. Any other ordinal reaches Preconditions.noMatch. Example: ordinal 3
     * with a null anchor adds the node to tertiary alone.
     */
    fun dispatchByPhase(node: TreeNode, phase: Phase) {
        val secondarySet = this.secondary as NodeSet
        val tertiarySet = this.tertiary as NodeSet
        val primarySet = this.primary as NodeSet
        val ordinal = phase.ordinal
        if (ordinal == 0) {
            secondarySet.add(node)
            primarySet.add(node)
        } else {
            if (ordinal == 1) {
                tertiarySet.add(node)
                primarySet.add(node)
                return
            }
            if (ordinal == 2) {
                if (node.anchor != null) {
                    primarySet.add(node)
                    return
                } else {
                    secondarySet.add(node)
                    return
                }
            }
            if (ordinal == 3) {
                if (node.anchor != null) {
                    primarySet.add(node)
                    return
                } else {
                    tertiarySet.add(node)
                    return
                }
            }
            Preconditions.noMatch()
        }
    }

    /**
     * Kind 9: only priorities 0 and 1 are accepted; anything else is reported and dropped. The
     * registry sees an item only the first time it enters the set, so a repeated add with another
     * priority leaves the first registration in place.
     */
    fun addWithPriority(item: RequestItem, priority: Int) {
        if (!(priority == 1) && !(priority == 0)) {
            ErrorReporter.report("Unsupported priority value: $priority")
            return
        } else {
            if ((this.primary as LinkedHashSet<Any?>).add(item)) {
                (this.tertiary as Registry).register(this, item, priority)
            }
            return
        }
    }

    /**
     * Under kind 2 this only records opcode 4. Under kind 14 it empties the parent stack, makes
     * the root current again and removes all of the root's children.
     */
    fun flushPending() {
        if (this.kind == 2) {
            (this.secondary as IntList).add(4)
            return
        }
        (this.tertiary as ArrayList<*>).clear()
        this.primary = this.secondary
        (this.secondary as TreeNode).removeAll()
    }

    /**
     * True only when the node has an anchor and sits in the secondary or tertiary set; membership
     * in primary alone does not count.
     */
    fun needsRefresh(node: TreeNode): Boolean {
        val hasAnchor = node.anchor != null
        val queued = ((this.secondary as NodeSet).set as TreeSet<TreeNode>).contains(node) ||
            ((this.tertiary as NodeSet).set as TreeSet<TreeNode>).contains(node)
        return hasAnchor && queued
    }

    /**
     * Kind 9: acts only while the registry state is 0; setting it to -1 turns later calls into
     * no-ops until the state is 0 again. Options, when given, go to the dispatcher as an
     * OptionsEvent after the spec is stored.
     */
    fun startRequest(spec: RequestSpec, options: RequestOptions?) {
        val registry = this.tertiary as Registry
        if (registry.state == 0) {
            registry.reset()
            registry.state = -1
            registry.spec = spec
            if (options != null) {
                val dispatcher = registry.dispatcher
                dispatcher.send(null, OptionsEvent(options))
            }
        }
    }

    /**
     * Kind 10 read: the main thread gets primary; other threads look their id up in the map held
     * by the atomic reference, without taking the lock, and get null when they have no entry yet.
     */
    fun getCurrentValue(): Any? {
        val threadId = Threads.currentId()
        if (threadId == MainThread.id) {
            return this.primary
        }
        val map = (this.secondary as AtomicReference<*>).get() as ThreadMap
        val index = map.indexOf(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    /**
     * Kind 0 accessor for the wrapped holder's state source.
     */
    fun getState(): Source {
        return (this.primary as StateHolder).state.source
    }

    /**
     * Returns the current node for kind 14 and the root for kind 2; replaceValue hands it to the
     * block.
     */
    fun getRoot(): Any? {
        return this.primary
    }

    /**
     * Chooses among the kind 7 scopes by the index of the base's scope type: 1 picks tertiary, 2
     * the base itself, any other index primary.
     */
    fun select(): Scope {
        val tertiaryScope = this.tertiary as Scope
        val primaryScope = this.primary as Scope
        val base = this.secondary as BaseScope
        val index = EnumIndex.indexOf(base.settings.scopeType)
        if (index == 1) {
            return tertiaryScope
        } else if (index == 2) {
            return base
        }
        return primaryScope
    }

    /**
     * Kind 0: reads the state's timestamp field.
     */
    fun getDuration(): Long {
        return (this.primary as StateHolder).state.timestamp
    }

    /** Caches in the two low flag bits whether the glyph of [entry] can be drawn. */
    fun hasGlyphFor(sequence: CharSequence, start: Int, end: Int, entry: GlyphEntry): Boolean {
        var index = start
        // A low-two-bit value of 0 means not yet checked: the paint is asked once, then 2 marks
        // drawable and 1 not drawable, while bit 0x4 is kept. Later calls for the same entry reuse
        // the cached answer whatever range is passed. Example: flags 4 with a drawable glyph
        // become 6 and the method returns true.
        if ((entry.flags and 3) == 0) {
            val checker = this.primary as GlyphChecker
            val metadata = entry.metadata()
            val offset = metadata.offset(0x8)
            if (offset != 0) {
                (metadata.buffer as ByteBuffer).getShort(offset + metadata.position)
            }
            // The builder comes from GlyphChecker.builders, is created on first use and cleared
            // before each check, so only the chars from start up to end are tested.
            val builders = GlyphChecker.builders
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val hasGlyph = checker.paint.hasGlyph(builder.toString())
            val kept = entry.flags and 0x4
            if (hasGlyph) {
                entry.flags = kept or 0x2
            } else {
                entry.flags = kept or 0x1
            }
        }
        // True only for the cached drawable value 2.
        return (entry.flags and 3) == 2
    }

    fun isEmptyAll(): Boolean {
        return !(((this.secondary as NodeSet).set as TreeSet<TreeNode>).isEmpty() &&
            ((this.primary as NodeSet).set as TreeSet<TreeNode>).isEmpty() &&
            ((this.tertiary as NodeSet).set as TreeSet<TreeNode>).isEmpty())
    }

    /**
     * Kind 5: returns true when this holder's value no longer matches, by identity, the one
     * captured at construction; if it still matches, the answer comes from the next holder, and
     * false at the end of the chain. Example: with three unchanged holders the walk reaches the
     * last, finds no next and the whole call returns false.
     */
    fun checkChain(): Boolean {
        if ((this.secondary as ValueHolder).value === this.primary) {
            val next = this.tertiary as MultiHolder?
            if (next == null || !next.checkChain()) {
                return false
            }
        }
        return true
    }

    /** Replays the recorded operations on [target]; a failure is wrapped with the offset of the failing read. */
    fun applyChanges(target: MultiHolder, context: ApplyContext) {
        // Replays kind 2 recordings: ops is read through cursor and args through argIndex, and
        // each opcode consumes a fixed number of each, so both cursors stay in step only if
        // recording wrote exactly that layout.
        val ops = this.secondary as IntList
        val count: Int = ops.size
        val args = this.tertiary as ArrayList<Any?>
        val released = ArrayList<Any?>()
        try {
            var cursor = 0
            var argIndex = 0
            try {
                while (cursor < count) {
                    // Opcode layout: 0 alone; 1 one arg; 2 index and count; 3 from, to and count;
                    // 4 alone; 5 index plus one arg; 6 index plus one arg; 7 two args, block then
                    // value; 8 alone. Example: insertAt(3, x) recorded as ops 5, 3 and arg x
                    // replays as target.insertAt(3, x).
                    when (ops.get(cursor++)) {
                        0 -> target.popLast()
                        1 -> target.push(args.get(argIndex++))
                        2 -> {
                            val index = ops.get(cursor++)
                            target.removeAt(index, ops.get(cursor++))
                        }
                        3 -> {
                            val from = ops.get(cursor++)
                            val to = ops.get(cursor++)
                            target.moveNode(from, to, ops.get(cursor++))
                        }
                        4 -> target.flushPending()
                        5 -> {
                            target.insertAt(ops.get(cursor++), args.get(argIndex))
                            argIndex++
                        }
                        6 -> {
                            // The index and argument are read only to advance the cursors; nothing
                            // is applied to the target.
                            ops.get(cursor++)
                            args.get(argIndex) as TreeNode
                            argIndex++
                        }
                        7 -> {
                            val block = args.get(argIndex) as (Any?, Any?) -> Unit
                            val value = args.get(argIndex + 1)
                            argIndex += 2
                            block.invoke(target.getRoot(), value)
                        }
                        8 -> {
                            // The current node is released only if removing it from the context's
                            // pending set succeeds; it goes into released either way, for the
                            // error report.
                            val current = target.primary
                            if (current is Releasable) {
                                if (context.pending.remove(current)) {
                                    current.release()
                                }
                            }
                            released.add(current)
                            target.onReuse()
                        }
                        else -> {
                        }
                    }
                }
                // Every recorded argument must have been consumed; a leftover means ops and args
                // disagree.
                if (argIndex != args.size) {
                    Preconditions.failState("Applier operation size mismatch")
                }
                // Clearing both lists lets the recorder take the next batch; a failure throws
                // before this, leaving the recording in place.
                args.clear()
                ops.size = 0
            } catch (e: Exception) {
                // cursor has already moved past the entry just read, so cursor - 1 is the offset
                // of the last ops entry read when the failure happened.
                throw ApplyException(args, released, ops, cursor - 1, e)
            }
        } finally {
            // The target's owner is flushed even when replay throws.
            target.endBatch()
        }
    }

    /** Walks [sequence] through the glyph trie and reports each match to [callback]. */
    fun segmentText(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxMatches: Int,
        replaceAll: Boolean,
        callback: MatchCallback
    ): Any? {
        // A fresh match state starts at the trie root; start at or past end returns the callback's
        // result without scanning.
        val state = MatchState((this.tertiary as GlyphRepository).root)
        var index = start
        if (start >= end) {
            return callback.result()
        }
        var codePoint = Character.codePointAt(sequence, index)
        var matches = 0
        var keepGoing = true
        // Each pass of the outer loop starts a segment at index; the inner loop goes one code
        // point at a time and picks an action: 1 drops the attempt and restarts one code point
        // after the segment start, 2 consumes the code point, 3 ends a match just before the
        // current code point, which then opens the next segment.
        segments@ while (true) {
            val segmentStart = index
            while (index < end && matches < maxMatches && keepGoing) {
                val children: SparseArray<*>? = state.current.children
                val node: TrieNode? = if (children == null) null else children.get(codePoint) as TrieNode?
                val action: Int
                // Outside a match, a code point with a trie child enters matching mode 2 at depth
                // 1; without one the attempt is dropped.
                if (state.mode != 2) {
                    if (node == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.mode = 2
                        state.current = node
                        state.count = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.current = node
                    state.count++
                    action = 2
                } else if (codePoint == 65038) {
                    state.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    // No child follows: a node with an entry is a match, but at depth 1 only if
                    // the state reports it complete. Example: trie path A then B with an entry on
                    // B, text "ABx": A enters, B goes to depth 2, x has no child, so the span 0 to
                    // 2 is matched and x starts the next segment.
                    val current = state.current
                    if (current.entry != null) {
                        if (state.count == 1) {
                            if (!state.isComplete()) {
                                state.reset()
                                action = 1
                            } else {
                                state.matched = state.current
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.matched = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.lastCodePoint = codePoint
                when (action) {
                    1 -> {
                        // Restarts from the code point after segmentStart rather than after index,
                        // so a start inside the dropped attempt is tried again.
                        index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                        continue@segments
                    }
                    2 -> {
                        index += Character.charCount(codePoint)
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                    }
                    3 -> {
                        // Without replaceAll, a match whose glyph the paint can draw is skipped
                        // and not counted.
                        if (!replaceAll && hasGlyphFor(sequence, segmentStart, index, state.matched.entry)) {
                            continue@segments
                        }
                        // The callback can stop the scan by returning false; maxMatches caps how
                        // many reports are made.
                        keepGoing = callback.onMatch(sequence, segmentStart, index, state.matched.entry)
                        matches++
                        continue@segments
                    }
                }
            }
            // When the scan stops inside a match, at the end of the range or through the limits, a
            // pending node with an entry is reported under the same depth, completeness, limit and
            // glyph rules; the outer loop always returns here the first time the inner loop exits.
            if (state.mode == 2 && state.current.entry != null && (state.count > 1 || state.isComplete()) &&
                matches < maxMatches && keepGoing &&
                (replaceAll || !hasGlyphFor(sequence, segmentStart, index, state.current.entry))
            ) {
                callback.onMatch(sequence, segmentStart, index, state.current.entry)
            }
            return callback.result()
        }
    }

    /**
     * Kind 10 write: the main thread writes primary without locking; other threads lock tertiary,
     * overwrite their slot in place if present, or publish the new map from with that adds their
     * id.
     */
    fun setCurrentValue(value: Any?) {
        val threadId = Threads.currentId()
        if (threadId == MainThread.id) {
            this.primary = value
        } else {
            synchronized(this.tertiary as Any) {
                val reference = this.secondary as AtomicReference<Any?>
                val map = reference.get() as ThreadMap
                val index = map.indexOf(threadId)
                if (index >= 0) {
                    map.values[index] = value
                    return
                }
                reference.set(map.with(threadId, value))
            }
        }
    }

    /**
     * These kind 0 setters write straight into the wrapped holder's state; nothing else is
     * updated.
     */
    fun setSource(source: Source) {
        (this.primary as StateHolder).state.source = source
    }

    fun setOrigin(origin: Origin) {
        (this.primary as StateHolder).state.origin = origin
    }

    fun setScale(scale: Scale) {
        (this.primary as StateHolder).state.scale = scale
    }

    fun setTimestamp(timestamp: Long) {
        (this.primary as StateHolder).state.timestamp = timestamp
    }

    /**
     * Removes primary from the listener list stored under the key in tertiary; the key is taken
     * out first and put back only while the list still has entries, so removing the last listener
     * drops the key, and a missing key does nothing.
     */
    override fun removeListener() {
        val map = this.secondary as HashMap<Any?, Any?>
        val key = this.tertiary as String
        val listeners = map.remove(key) as MutableList<Any?>?
        if (listeners != null) {
            listeners.remove(this.primary)
        }
        if (listeners != null && !listeners.isEmpty()) {
            map.set(key, listeners)
        }
    }

    /**
     * Concatenates base, tertiary and primary items and sorts them by natural order, so every item
     * must be comparable with the others.
     */
    override fun collectItems(): List<*> {
        val items = CopyOnWriteArrayList<Any?>()
        items.addAll((this.secondary as BaseScope).items)
        items.addAll((this.tertiary as Scope).collectItems())
        items.addAll((this.primary as Scope).collectItems())
        Collections.sort(items, null)
        return items
    }

    /**
     * The primary's annotations win; the base is never asked.
     */
    override fun getAnnotations(): Meta? {
        return (this.primary as Scope).getAnnotations()
            ?: (this.tertiary as Scope).getAnnotations()
    }

    /**
     * Kind 2 records opcode 5 with the index, keeping the instance in args; otherwise the instance
     * must be a TreeNode and is inserted under the current node.
     */
    override fun insertAt(index: Int, instance: Any?) {
        if (this.kind == 2) {
            val ops = this.secondary as IntList
            ops.add(5)
            ops.add(index)
            (this.tertiary as ArrayList<Any?>).add(instance)
        } else {
            val node = instance as TreeNode
            (this.primary as TreeNode).insertChild(index, node)
        }
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Scope {
        if (this.kind == 7) {
            return MultiHolder(
                this.secondary as BaseScope,
                (this.tertiary as Scope).clone(),
                (this.primary as Scope).clone(),
                7
            )
        }
        throw CloneNotSupportedException()
    }

    /**
     * Plain concatenation in base, tertiary, primary order; duplicates are kept and nothing is
     * sorted.
     */
    override fun getCallbacks(): CopyOnWriteArrayList<*> {
        val callbacks = CopyOnWriteArrayList<Any?>()
        callbacks.addAll((this.secondary as BaseScope).getCallbacks())
        callbacks.addAll((this.tertiary as Scope).getCallbacks())
        callbacks.addAll((this.primary as Scope).getCallbacks())
        return callbacks
    }

    /**
     * Kind 2 records opcode 3 followed by from, to and count; otherwise the current node moves its
     * own children.
     */
    override fun moveNode(from: Int, to: Int, count: Int) {
        if (this.kind == 2) {
            val ops = this.secondary as IntList
            ops.add(3)
            ops.add(from)
            ops.add(to)
            ops.add(count)
        } else {
            (this.primary as TreeNode).moveChildren(from, to, count)
        }
    }

    /**
     * The default LocaleList is compared by identity with the cached one under the primary lock;
     * the Locales wrapper is rebuilt on the first call and whenever a different list instance
     * comes back, otherwise the cached one is returned.
     */
    override fun getLocales(): Locales {
        val localeList: LocaleList = LocaleList.getDefault()
        synchronized(this.primary as LockToken) {
            val cached = this.tertiary as Locales?
            if (cached == null || localeList !== this.secondary as LocaleList?) {
                val size: Int = localeList.size()
                val items = ArrayList<LocaleItem>(size)
                for (position in 0 until size) {
                    items.add(LocaleItem(localeList.get(position)))
                }
                val locales = Locales(items)
                this.secondary = localeList
                this.tertiary = locales
                return locales
            }
            return cached
        }
    }

    /**
     * Returns the first non-empty error list of primary and tertiary, else the base's list, which
     * may be empty.
     */
    override fun getErrors(): List<*> {
        val list: List<*> = (this.primary as Scope).getErrors()
        if (!list.isEmpty()) {
            return list
        }
        val list2: List<*> = (this.tertiary as Scope).getErrors()
        return if (!list2.isEmpty()) {
            list2
        } else (this.secondary as BaseScope).errors
    }

    /**
     * Kind 2 records opcode 2 with index and count; otherwise children are removed from the
     * current node.
     */
    override fun removeAt(index: Int, count: Int) {
        if (this.kind == 2) {
            val ops = this.secondary as IntList
            ops.add(2)
            ops.add(index)
            ops.add(count)
        } else {
            (this.primary as TreeNode).removeChildren(index, count)
        }
    }

    /**
     * Kind 2 stores the block and value as two args after opcode 7; otherwise the block runs at
     * once with the current node and the value.
     */
    override fun replaceValue(value: Any?, block: (Any?, Any?) -> Unit) {
        if (this.kind == 2) {
            (this.secondary as IntList).add(7)
            val args = this.tertiary as ArrayList<Any?>
            args.add(block)
            args.add(value)
        } else {
            block.invoke(this.getRoot(), value)
        }
    }

    /**
     * Gathers queued entries from the base and both scopes, sorts them by natural order and copies
     * them into a queue sized by the primary scope's settings, not the base's.
     */
    override fun sortedQueue(): Queue<*> {
        val entries = ArrayList<Any?>()
        entries.addAll((this.secondary as BaseScope).queued)
        entries.addAll((this.tertiary as Scope).sortedQueue())
        val primaryScope = this.primary as Scope
        entries.addAll(primaryScope.sortedQueue())
        Collections.sort(entries, null)
        val queue = BaseScope.createQueue(primaryScope.getSettings().queueSize)
        queue.addAll(entries)
        return queue
    }

    /**
     * Primary, then tertiary, then the base's font info.
     */
    override fun getFontInfo(): FontInfo? {
        val primaryInfo: FontInfo? = (this.primary as Scope).getFontInfo()
        if (primaryInfo != null) {
            return primaryInfo
        }
        val tertiaryInfo: FontInfo? = (this.tertiary as Scope).getFontInfo()
        return tertiaryInfo ?: (this.secondary as BaseScope).fontInfo
    }

    /**
     * The primary's match, else the tertiary's; the base is not asked.
     */
    override fun findMatch(): Match? {
        return (this.primary as Scope).findMatch() ?: (this.tertiary as Scope).findMatch()
    }

    /**
     * ScopeId.none counts as unset: primary, then tertiary, then the base's mode.
     */
    override fun getDirection(): ScopeId {
        val primaryMode = (this.primary as Scope).getDirection()
        val none = ScopeId.none
        if (!none.equals(primaryMode)) {
            return primaryMode
        }
        val tertiaryMode = (this.tertiary as Scope).getDirection()
        return if (!none.equals(tertiaryMode)) {
            tertiaryMode
        } else (this.secondary as BaseScope).mode
    }

    /**
     * Delegates to the scope chosen by select.
     */
    override fun getNext(): MultiHolder {
        return this.select().getNext()
    }

    /**
     * Primary, then tertiary, then the base's baseline.
     */
    override fun getBaseline(): Baseline? {
        val primaryBaseline = (this.primary as Scope).getBaseline()
        if (primaryBaseline != null) {
            return primaryBaseline
        }
        val tertiaryBaseline = (this.tertiary as Scope).getBaseline()
        return tertiaryBaseline ?: (this.secondary as BaseScope).baseline
    }

    /**
     * collectItems builds a CopyOnWriteArrayList, so the cast holds; ListHelper produces the
     * returned list.
     */
    override fun getSnapshotList(): CopyOnWriteArrayList<*> {
        return ListHelper.copy(this.collectItems() as CopyOnWriteArrayList<*>)
    }

    /**
     * Settings come only from the base scope.
     */
    override fun getSettings(): Settings {
        return (this.secondary as BaseScope).settings
    }

    /**
     * Kind 2 records opcode 0; otherwise the last saved parent becomes current again, and an empty
     * stack throws IndexOutOfBoundsException.
     */
    override fun popLast() {
        if (this.kind == 2) {
            (this.secondary as IntList).add(0)
        } else {
            val stack = this.tertiary as ArrayList<Any?>
            this.primary = stack.removeAt(stack.size - 1)
        }
    }

    /**
     * Same merge order as collectEntries, so the primary's value wins on duplicate keys.
     */
    override fun getExtras(): Map<*, *> {
        val extras = ConcurrentHashMap<Any?, Any?>()
        extras.putAll((this.secondary as BaseScope).extras)
        extras.putAll((this.tertiary as Scope).getExtras())
        extras.putAll((this.primary as Scope).getExtras())
        return extras
    }

    /**
     * Kind 2 records opcode 1 and the value; otherwise the current node is saved on the stack and
     * value becomes current, which popLast undoes.
     */
    override fun push(value: Any?) {
        if (this.kind == 2) {
            (this.secondary as IntList).add(1)
            (this.tertiary as ArrayList<Any?>).add(value)
        } else {
            val stack = this.tertiary as ArrayList<Any?>
            stack.add(this.primary)
            this.primary = value
        }
    }

    /**
     * Only the two child scopes are registered; the base is not.
     */
    override fun registerObserver(mode: ScopeId) {
        (this.tertiary as Scope).registerObserver(mode)
        (this.primary as Scope).registerObserver(mode)
    }

    /**
     * Delegates to the scope chosen by select.
     */
    override fun selectBranch(key: BranchKey): MultiHolder {
        return this.select().selectBranch(key)
    }

    /**
     * Combines the base config with snapshots of tertiary and primary, tagged with the base's
     * scope type.
     */
    override fun buildSnapshot(): Snapshot {
        val base = this.secondary as BaseScope
        return CombinedSnapshot(
            base.config,
            (this.tertiary as Scope).buildSnapshot(),
            (this.primary as Scope).buildSnapshot(),
            base.settings.scopeType
        )
    }

    /**
     * Kind 2 records opcode 8. Otherwise the current node is reset for reuse and must be attached.
     */
    override fun onReuse() {
        if (this.kind == 2) {
            (this.secondary as IntList).add(8)
        } else {
            val node = this.primary as TreeNode
            val chain = node.chain
            if (!node.isAttached()) {
                Preconditions.fail("onReuse is only expected on attached node")
            }
            val holder = node.interop
            if (holder != null) {
                val view: View = holder.view
                // An interop view no longer parented by its holder is added back; if it still is,
                // the holder's reuse callback runs instead.
                if (view.parent !== holder) {
                    holder.addView(view)
                } else {
                    holder.reuseCallback.invoke()
                }
            }
            val layer = node.layer
            if (layer != null) {
                layer.setActive(false)
            }
            node.marked = false
            // A deactivated node only has the flag cleared; otherwise the attached elements of the
            // chain, walked from head through child, get three full passes so every onResetStart
            // runs before any onReset and every onReset before any onResetEnd.
            if (node.deactivated) {
                node.deactivated = false
            } else {
                val head = node.chain.head
                var current = head
                while (current != null) {
                    if (current.attached) {
                        current.onResetStart()
                    }
                    current = current.child
                }
                current = head
                while (current != null) {
                    if (current.attached) {
                        current.onReset()
                    }
                    current = current.child
                }
                current = head
                while (current != null) {
                    if (current.attached) {
                        current.onResetEnd()
                    }
                    current = current.child
                }
            }
            // The node gets a fresh id from the shared counter; the rect manager sees it removed
            // under the old id and added back after the id change and tracking updates, and the
            // owner's layout map is rekeyed from previousId to the new id.
            val previousId = node.id
            val owner = node.owner
            if (owner != null) {
                val rectManager = (owner as OwnerView).getRectManager()
                if (rectManager != null) {
                    rectManager.remove(node)
                }
            }
            node.id = IdGenerator.counter.addAndGet(1)
            val ownerAfterId = node.owner
            if (ownerAfterId != null) {
                val ownerView = ownerAfterId as OwnerView
                ownerView.getLayoutNodeMap().remove(previousId)
                ownerView.getLayoutNodeMap().set(node.id, node)
            }
            // Walks from the tail through parent links refreshing each element before syncing the
            // chain; when chain.has(8) holds, the node's config is invalidated.
            var tailNode = chain.tail
            while (tailNode != null) {
                tailNode.refresh()
                tailNode = tailNode.parent
            }
            chain.sync()
            if (chain.has(8)) {
                node.invalidateConfig()
            }
            TreeNode.requestUpdate(node)
            val trackingOwner = node.owner
            if (trackingOwner != null) {
                val ownerView = trackingOwner as OwnerView
                if (OwnerView.isTrackingEnabled()) {
                    val tracker = ownerView.tracker
                    if (tracker != null) {
                        val trackerView = tracker.view
                        val notifier = tracker.notifier
                        val trackedIds = tracker.trackedIds
                        // With tracking on, the old id is reported gone if it was tracked, and the
                        // new id is tracked and reported only when the node's config contains the
                        // tracked key.
                        if (trackedIds.remove(previousId)) {
                            notifier.notifyChanged(trackerView, previousId, false)
                        }
                        val config = node.getConfig()
                        if (config != null && config.props.contains(SemanticsKeys.trackedKey)) {
                            trackedIds.add(node.id)
                            notifier.notifyChanged(trackerView, node.id, true)
                        }
                    }
                }
            }
            val lastOwner = node.owner
            if (lastOwner != null) {
                val rectManager = (lastOwner as OwnerView).getRectManager()
                if (rectManager != null) {
                    rectManager.add(node)
                }
            }
        }
    }

    override fun getMeta(): Meta {
        (this.primary as Scope).getMeta()
        (this.tertiary as Scope).getMeta()
        return (this.secondary as BaseScope).getMeta()
    }

    /**
     * Kind 2 records opcode 6 with the index and keeps the instance in args; replay only consumes
     * both.
     */
    override fun discardAt(index: Int, instance: Any?) {
        if (this.kind == 2) {
            val ops = this.secondary as IntList
            ops.add(6)
            ops.add(index)
            (this.tertiary as ArrayList<Any?>).add(instance)
        } else {
            instance as TreeNode
        }
    }

    /**
     * Kind 14: once a batch ends, flushes the root's owner view when the root has one; kind 2 does
     * nothing here.
     */
    override fun endBatch() {
        if (this.kind != 2) {
            val owner = (this.secondary as TreeNode).owner
            if (owner != null) {
                (owner as OwnerView).flush()
            }
        }
    }

}
