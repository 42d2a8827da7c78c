/*
 * Keeps two untyped slots, first and second, whose contents depend on the constructor used and on
 * kind, and each method casts them to the types it expects, so a method works only on a holder
 * built for it. The same class serves several roles: it writes JSON values through a wrapped
 * json.Writer; it counts discarded telemetry items and attaches those counts to envelopes as a
 * client report; it drives a saved-state registry; and it dispatches global-position callbacks
 * over a layout tree. It also maps a view to window coordinates, collects emoji spans, limits
 * retained lazy-layout slots and filters log calls. Methods change first and second only where
 * caching or scratch state needs it: onMatch, loadBytes, registerOwnerLifecycleObserver and
 * flushEffects.
 */
package app.core

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.WindowInsetsAnimation
import app.telemetry.TaggedHolder
import java.io.Writer
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.net.MalformedURLException
import java.net.URI
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicLong
import envelope.EnvelopeHeader
import envelope.EnvelopeItem
import envelope.ItemType
import serial.Level
import serial.Logger
import serial.Options
import tree.TreeNode
import emoji.GlyphEntry
import emoji.MatchCallback
import graphics.MatrixOps
import java.util.concurrent.atomic.AtomicInteger

class MultiHolder : runtime.CancellableHandle, MatchCallback, runtime.CompositionErrorContext, Logger, app.saveable.Saver, measure.SlotReusePolicy, platform.CalculateMatrixToWindow {

    /**
     * Fixed at construction. Only toString and registerOwnerLifecycleObserver read it; every other
     * method relies on the caller picking a holder of the right shape.
     */
    @JvmField
    val kind: Int

    /**
     * Primary slot. Constructors set it; onMatch creates it lazily and loadBytes caches into it.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot. registerOwnerLifecycleObserver swaps a recreator provider into it, and
     * flushEffects parks its reusable buffer here between calls.
     */
    @JvmField
    var second: Any? = null

    /**
     * Fills the slots from kind alone. Kind 26 leaves both null, and any kind not listed gets two
     * empty LinkedHashMaps. For kind 24, second stays null until the first flushEffects stores its
     * buffer there.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                first = collections.MutableScatterMap()
                second = collections.MutableScatterMap()
            }

            7 -> {
                first = TaggedHolder(21)
                second = collections.MutableObjectList(16)
            }

            18 -> {
                first = core.MergedHolder(0)
                second = core.MergedHolder(0)
            }

            24 -> first = collections.MutableVector(arrayOfNulls<TreeNode>(16))

            26 -> {}

            28 -> {
                first = collections.MutableVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }

            else -> {
                first = LinkedHashMap<Any, Any>()
                second = LinkedHashMap<Any, Any>()
            }
        }
    }

    /**
     * Builds a JSON output holder: first wraps the writer for the write* methods, and second keeps
     * the indent setting that serializeTo uses to write whole objects.
     */
    constructor(writer: Writer, indentSpaces: Int) {
        kind = 10
        first = json.Writer(writer)
        second = TaggedHolder(indentSpaces)
    }

    /**
     * Fails fast on a null url. URI.create throws IllegalArgumentException on bad syntax, and a
     * MalformedURLException from toURL is rethrown as IllegalArgumentException. The headers map is
     * stored as passed.
     */
    constructor(headers: HashMap<String, String>, url: String?) {
        kind = 11
        java.util.Objects.requireNonNull(url, "url is required")
        try {
            first = URI.create(url).toURL()
        } catch (cause: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", cause)
        }
        second = headers
    }

    /**
     * Kind 21 creates a nested kind-20 holder on the same registry, and
     * registerOwnerLifecycleObserver forwards to it. Any other kind just stores the registry,
     * leaving second null until a recreator is added.
     */
    constructor(registry: androidx.savedstate.SavedStateRegistryImpl, kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> {
                first = registry
                second = MultiHolder(registry, 20)
            }

            else -> first = registry
        }
    }

    /**
     * Pairs fresh count storage in first with the options in second. recordLost*, incrementCount
     * and attachClientReport all read both slots.
     */
    constructor(options: Options) {
        kind = 17
        second = options
        first = clientreport.AtomicClientReportStorage(0)
    }

    /**
     * The header must not be null. The items list is kept as the same instance, so
     * attachClientReport copies it before adding to it.
     */
    constructor(
        header: EnvelopeHeader?,
        items: ArrayList<EnvelopeItem>
    ) {
        kind = 12
        java.util.Objects.requireNonNull(header, "SentryEnvelopeHeader is required.")
        first = header
        second = items
    }

    /**
     * The counter starts at 0, which lets cancel run the action exactly once.
     */
    constructor(action: Function0<*>) {
        kind = 4
        first = action
        second = AtomicInteger(0)
    }

    constructor(vectorConverter: app.lazylayout.LazyLayoutItemContentFactory) {
        kind = 25
        first = vectorConverter
        second = collections.MutableObjectIntMap()
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Keeps the two bounds so that toString for kind 0 can print them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 0
        first = bounds.lowerBound
        second = bounds.upperBound
    }

    /**
     * first stays null here, so the first loadBytes call invokes the loader.
     */
    constructor(loader: Callable<*>) {
        kind = 13
        second = loader
    }

    /**
     * first is scratch space for MatrixOps, reused at every level of mapFromViewWithMatrix. second
     * receives view.getLocationInWindow at the root view.
     */
    constructor(matrix: FloatArray) {
        kind = 27
        first = matrix
        second = IntArray(2)
    }

    companion object {

        @JvmStatic
        fun categoryOf(type: ItemType?): envelope.DataCategory = when (type) {
            ItemType.Event -> envelope.DataCategory.Error
            ItemType.Session -> envelope.DataCategory.Session
            ItemType.Transaction -> envelope.DataCategory.Transaction
            ItemType.UserFeedback -> envelope.DataCategory.UserReport
            ItemType.Profile -> envelope.DataCategory.Profile
            ItemType.ProfileChunk -> envelope.DataCategory.ProfileChunk
            ItemType.Attachment -> envelope.DataCategory.Attachment
            ItemType.CheckIn -> envelope.DataCategory.Monitor
            ItemType.ReplayVideo -> envelope.DataCategory.Replay
            else -> envelope.DataCategory.Default
        }

        /**
         * Returns at once when globallyPositionedObservers is not positive, and then none of the
         * children are visited either. Otherwise needsOnPositionedDispatch is cleared even when the
         * idle and isPlaced conditions fail, and the children are always walked.
         */
        @JvmStatic
        fun runEffects(stateOp: TreeNode) {
            if (stateOp.globallyPositionedObservers <= 0) return
            if (stateOp.layoutState == tree.LayoutState.Idle &&
                !stateOp.layoutPending &&
                !stateOp.measurePending &&
                !stateOp.deactivated &&
                stateOp.isPlaced
            ) {
                // The walk starts at the outermost node of the modifier chain and follows child
                // links inward.
                val outerMost = stateOp.chain.head as tree.ModifierNode
                // The aggregate set carries bit 0x100 when this node or some node after it has
                // that kind. When the bit is clear, the whole chain is skipped with one test.
                if ((outerMost.aggregateChildKindSet and 0x100) != 0) {
                    var head: tree.ModifierNode? = outerMost
                    while (head != null) {
                        if ((head.kindSet and 0x100) != 0) {
                            // Visit every node of kind 0x100, expanding delegating nodes through a stack
                            var node: tree.ModifierNode? = head
                            var effects: collections.MutableVector<tree.ModifierNode>? = null
                            while (node != null) {
                                if (node is tree.GlobalPositionAwareModifierNode) {
                                    // Bit 0x100 is passed to tree.DelegatableNodes.requireCoordinator as 256.
                                    node.onGloballyPositioned(tree.DelegatableNodes.requireCoordinator(node, 256))
                                } else if ((node.kindSet and 0x100) != 0 && node is tree.DelegatingNode) {
                                    // A delegating node is expanded into its children along p and
                                    // child. With exactly one matching child the walk moves straight
                                    // to it without using the stack. With more, the pending node
                                    // and every later match are pushed onto effects.
                                    var current: tree.ModifierNode? = node.delegate
                                    var count = 0
                                    while (current != null) {
                                        if ((current.kindSet and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                node = current
                                            } else {
                                                val stash = effects
                                                    ?: collections.MutableVector(arrayOfNulls<tree.ModifierNode>(16)).also { effects = it }
                                                if (node != null) {
                                                    stash.add(node)
                                                    node = null
                                                }
                                                stash.add(current)
                                            }
                                        }
                                        current = current.child
                                    }
                                    // With exactly one match, node is already that child, so the
                                    // loop repeats on it without popping.
                                    if (count == 1) continue
                                }
                                // After a node is visited, or its children are pushed, the next
                                // node is taken from the effects stack.
                                node = tree.DelegatableNodes.pop(effects)
                            }
                        }
                        // Stops once head.aggregateChildKindSet lacks bit 0x100, the same test used to enter the walk.
                        if ((head.aggregateChildKindSet and 0x100) == 0) break
                        head = head.child
                    }
                }
            }
            // Cleared whether or not the callbacks ran, so flushEffects will not dispatch this
            // node again.
            stateOp.needsOnPositionedDispatch = false
            val kids = stateOp.childVector()
            val slots = kids.content
            val end = kids.size
            // Recurses into every child regardless of this node's own state, so the whole subtree
            // is dispatched.
            for (index in 0 until end) {
                runEffects(slots[index] as TreeNode)
            }
        }
    }

    /**
     * Only items are counted. envelope must be a kind-12 holder, and any throw stops the loop and
     * is logged through this holder's options.
     */
    fun recordLostEnvelopes(reason: Int, envelope: MultiHolder?) {
        if (envelope == null) return
        try {
            // Reads by index into a snapshot of the size. If an item throws, the remaining items
            // are not counted.
            val items = envelope.second as ArrayList<*>
            var i = 0
            val n = items.size
            while (i < n) {
                val item = items[i]
                i++
                recordLostEnvelope(reason, item as EnvelopeItem?)
            }
        } catch (cause: Throwable) {
            (second as Options).logger.log(
                Level.ERROR, cause,
                "Unable to record lost envelope."
            )
        }
    }

    /**
     * Converts a dropped envelope item into discard counts keyed by reason and data category.
     * Errors are logged, not thrown.
     */
    fun recordLostEnvelope(reason: Int, envelopeItem: EnvelopeItem?) {
        val level = Level.ERROR
        val options = second as Options
        if (envelopeItem == null) return
        try {
            val itemType = envelopeItem.header.type
            // A client report item carries counts from before, so it is merged back into the table
            // rather than being counted as lost.
            if (ItemType.ClientReport == itemType) {
                try {
                    restoreCounts(envelopeItem.getClientReport(options.serializer))
                } catch (e: Exception) {
                    options.logger.log(
                        level,
                        "Unable to restore counts from previous client report."
                    )
                }
                return
            }
            val category = categoryOf(itemType)
            if (category == envelope.DataCategory.Transaction) {
                envelopeItem.getTransaction(options.serializer)?.let { txn ->
                    val spanCount = txn.spans.size + 1L
                    incrementCount(clientreport.DiscardReason.of(reason), "span", spanCount)
                }
            }
            incrementCount(clientreport.DiscardReason.of(reason), category.category, 1L)
        } catch (cause: Throwable) {
            options.logger.log(level, cause, "Unable to record lost envelope item.")
        }
    }

    /**
     * A single lost event always counts as 1 under category "error".
     */
    fun recordLostEvent(reason: Int) {
        try {
            incrementCount(clientreport.DiscardReason.of(reason), "error", 1L)
        } catch (cause: Throwable) {
            (second as Options).logger.log(
                Level.ERROR, cause,
                "Unable to record lost event."
            )
        }
    }

    /**
     * Counts only keys already present in the lazily built table. A pair not in the table leaves
     * every count unchanged, and a null quantity on a present key throws NullPointerException.
     */
    fun incrementCount(reason: String, category: String, quantity: Long?) {
        val id = clientreport.ClientReportKey(reason, category)
        // Reading value forces the lazy table to be built on first use.
        val table = ((first as clientreport.AtomicClientReportStorage).lostEventCounts as Lazy<*>).value as Map<*, *>
        (table[id] as AtomicLong?)?.addAndGet(quantity!!)
    }

    /**
     * The check and the insert run under the registry lock, so two threads cannot both register
     * the same key. A second registration throws.
     */
    fun registerProvider(key: String, provider: androidx.savedstate.SavedStateProvider) {
        val r = first as androidx.savedstate.SavedStateRegistryImpl
        synchronized(r.lock) {
            if (r.keyToProviders.containsKey(key)) {
                throw IllegalArgumentException(
                    "SavedStateProvider " +
                            "with the given key is already registered"
                )
            }
            r.keyToProviders.put(key, provider)
        }
    }

    /**
     * A null report is ignored. Otherwise each discarded event is added back with its own reason,
     * category and quantity.
     */
    fun restoreCounts(clientReport: clientreport.ClientReport?) {
        if (clientReport == null) return
        for (item in clientReport.discardedEvents) {
            val dca = item as clientreport.DiscardedEvent
            incrementCount(dca.reason, dca.category, dca.quantity)
        }
    }

    fun registerOwnerLifecycleObserver() {
        // A controller (kind 21) hands the call to its registry holder, which keeps the recreator.
        if (kind == 21) return (second as MultiHolder).registerOwnerLifecycleObserver()
        val manager = first as androidx.savedstate.SavedStateRegistryImpl
        // Adding a recreator is allowed only while the registry still accepts saving. Otherwise
        // failState is called.
        if (manager.isAllowingSavingState) {
            val recreator = second as androidx.savedstate.RecreatorSavedStateProvider?
            second = recreator ?: androidx.savedstate.RecreatorSavedStateProvider(this)
            try {
                // Checks that OnRecreation has a no-argument constructor before its name is
                // recorded, turning a missing one into IllegalArgumentException.
                androidx.lifecycle.OnRecreation::class.java.getDeclaredConstructor()
            } catch (ex: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class ${androidx.lifecycle.OnRecreation::class.java.simpleName} must have " +
                            "default constructor in order to be automatically " +
                            "recreated", ex
                )
            }
            (second as androidx.savedstate.RecreatorSavedStateProvider?)?.let {
                // The fully qualified class name is what the recreator stores, once per call.
                // Duplicate calls add it again.
                androidx.lifecycle.OnRecreation::class.java.name.let { qualifiedName -> it.classes.add(qualifiedName) }
            }
            return
        }
        Preconditions.failState("Can not perform this action after onSaveInstanceState")
    }

    /**
     * Recurses to the root first, so out applies the ancestor transforms before this view's own
     * scroll, offset and matrix.
     */
    fun mapFromViewWithMatrix(view: View, out: FloatArray) {
        val tempMatrix = first as FloatArray
        val parentForAdding = view.parent
        // For a view inside a View parent, the offset is its left and top within that parent,
        // after undoing the parent's scroll.
        if (parentForAdding is View) {
            mapFromViewWithMatrix(parentForAdding, out)
            MatrixOps.reset(tempMatrix)
            MatrixOps.translate(
                tempMatrix,
                -view.scrollX.toFloat(),
                -view.scrollY.toFloat()
            )
            MatrixOps.preTransform(out, tempMatrix)
            MatrixOps.reset(tempMatrix)
            MatrixOps.translate(
                tempMatrix,
                view.left.toFloat(),
                view.top.toFloat()
            )
            MatrixOps.preTransform(out, tempMatrix)
        } else {
            // At the root, the window location stands in for left and top.
            val location = second as IntArray
            view.getLocationInWindow(location)
            MatrixOps.reset(tempMatrix)
            MatrixOps.translate(
                tempMatrix,
                -view.scrollX.toFloat(),
                -view.scrollY.toFloat()
            )
            MatrixOps.preTransform(out, tempMatrix)
            MatrixOps.reset(tempMatrix)
            MatrixOps.translate(
                tempMatrix,
                location[0].toFloat(),
                location[1].toFloat()
            )
            MatrixOps.preTransform(out, tempMatrix)
        }
        // A non-identity view matrix is applied last, after the view's translation. For the
        // identity matrix this step is skipped.
        val viewToPreviousViewMatrix = view.matrix
        if (!viewToPreviousViewMatrix.isIdentity) {
            MatrixOps.setFrom(tempMatrix, viewToPreviousViewMatrix)
            MatrixOps.preTransform(out, tempMatrix)
        }
    }

    /**
     * NaN and infinities are written only when the writer is lenient. Otherwise they throw before
     * anything is emitted, although a pending name has already been flushed.
     */
    fun writeDouble(value: Double) {
        val writer = first as json.Writer
        writer.writeDeferredName()
        if (writer.lenient || (!value.isNaN() && !value.isInfinite())) {
            writer.beforeValue()
            writer.out.append(value.toString())
        } else {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
    }

    /**
     * Long values are always finite, so no check is made.
     */
    fun writeLong(value: Long) {
        val writer = first as json.Writer
        writer.writeDeferredName()
        writer.beforeValue()
        writer.out.write(value.toString())
    }

    /**
     * A null value writes a JSON null through nullValue instead of a literal.
     */
    fun writeBoxedBoolean(value: Boolean?) {
        val writer = first as json.Writer
        if (value == null) {
            writer.nullValue()
        } else {
            writer.writeDeferredName()
            writer.beforeValue()
            writer.out.write(if (value) "true" else "false")
        }
    }

    /**
     * The check works on the toString text. A Double NaN becomes "NaN" and is rejected unless the
     * writer is lenient, while a value whose text differs from these three strings passes.
     */
    fun writeNumber(value: Number?) {
        val writer = first as json.Writer
        if (value == null) {
            writer.nullValue()
        } else {
            writer.writeDeferredName()
            val string = value.toString()
            val nonFinite = string == "-Infinity" || string == "Infinity" || string == "NaN"
            if (writer.lenient || !nonFinite) {
                writer.beforeValue()
                writer.out.append(string)
            } else {
                throw IllegalArgumentException("Numeric values must be finite, but was $value")
            }
        }
    }

    /**
     * The indent holder in second walks the value and calls back into this holder's write methods.
     */
    fun serializeTo(objectToSerialize: Any?, logger: Logger?) {
        (second as TaggedHolder).writeValue(this, logger, objectToSerialize)
    }

    /**
     * Strings go through writer.string, which handles the quoting.
     */
    fun writeString(value: String?) {
        val writer = first as json.Writer
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.writeDeferredName()
        writer.beforeValue()
        writer.string(value)
    }

    fun writeBoolean(b: Boolean) {
        val writer = first as json.Writer
        writer.writeDeferredName()
        writer.beforeValue()
        writer.out.write(if (b) "true" else "false")
    }

    /**
     * Stays null when onMatch never added a span.
     */
    override fun result(): Any? = first as emoji.SpannableBuilder?

    override fun log(level: Level?, message: String?, vararg args: Any?) {
        // Each log overload forwards to the delegate in second only when isEnabled passes. With no
        // delegate, nothing is logged.
        val logger = second as Logger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, *args)
        }
    }

    /**
     * points is reset first so the mapping starts fresh, and is then built up from the root view
     * down to this view.
     */
    override fun calculateMatrixToWindow(view: View, points: FloatArray) {
        MatrixOps.reset(points)
        mapFromViewWithMatrix(view, points)
    }

    override fun cancel() {
        val exhausted = second as AtomicInteger
        // The first call sets the flag from 0 to 1 and runs the action; later calls return.
        if (!exhausted.compareAndSet(0, 1)) return
        (first as Function0<*>).invoke()
    }

    /**
     * restore uses the Function1 in second, while save uses the Function2 in first. Both come from
     * the three-argument constructor.
     */
    override fun restore(value: Any?): Any? = (second as Function1<Any?, Any?>).invoke(value)

    /**
     * This holder's trace comes first, followed by the outer context's trace in first, which is
     * queried with a null name.
     */
    override fun traceForGroup(name: Int?): List<*>? {
        val callback = first as runtime.CompositionErrorContext
        val fallback = callback.traceForGroup(null)
        val reader = second as runtime.SlotReader
        val length = reader.currentGroup
        // A negative current group means the reader is outside any group, so only the outer trace
        // is returned.
        return if (length < 0)
            fallback
        else (
            runtime.CompositionTraceBuilder.buildTrace(
                reader, name, length,
                reader.parentAnchor(reader.groups, length)
            ) + fallback
        )
    }

    /**
     * Logging is on only when options.debug is set and the level is at least
     * options.diagnosticLevel. A null level throws when debug is set.
     */
    override fun isEnabled(level: Level?): Boolean {
        val options = first as Options
        return options.debug &&
                level!!.ordinal >= options.diagnosticLevel.ordinal
    }

    override fun log(level: Level?, message: String?, e: Throwable?) {
        val logger = second as Logger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, e)
        }
    }

    override fun h(): Boolean = (first as runtime.CompositionErrorContext).h()

    override fun log(level: Level?, e: Throwable?, message: String?, vararg args: Any?) {
        val logger = second as Logger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, e, message, *args)
        }
    }

    override fun onMatch(
        text: CharSequence,
        start: Int,
        end: Int,
        span: GlyphEntry
    ): Boolean {
        // Entries with flag bit 4 get no span, but returning true keeps matching going.
        if ((span.flags and 4) > 0) return true
        // The builder is created on the first accepted match. Text that is not already Spannable
        // is wrapped in a SpannableString first.
        if (first == null) {
            first = emoji.SpannableBuilder(
                if (text is Spannable) text
                else SpannableString(text)
            )
        }
        val custom = emoji.TypefaceEmojiSpan(span)
        (first as emoji.SpannableBuilder).setSpan(
            custom, start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return true
    }

    /**
     * Two items are compatible only when the factory reports equal content types for both, and
     * null values take part as well.
     */
    override fun areCompatible(i1: Any?, i2: Any?): Boolean {
        val conv = first as app.lazylayout.LazyLayoutItemContentFactory
        return conv.getContentType(i1) == conv.getContentType(i2)
    }

    /**
     * Rebuilds the per-type counts on each call. Walking the set in its linked order, the first
     * seven elements of each content type are counted, and an element whose type already has 7 is
     * removed from the set.
     */
    override fun getSlotsToRetain(set: measure.SlotIdsSet) {
        val counts = second as collections.MutableObjectIntMap
        counts.clear()
        val backing = set.set as collections.MutableOrderedScatterSet
        val elements = backing.elements
        val links = backing.nodes
        var index = backing.head
        // Walk the linked entries; the next index is kept in bits 31..61 of each link
        while (index != Int.MAX_VALUE) {
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (first as app.lazylayout.LazyLayoutItemContentFactory).getContentType(element)
            val slot = counts.findKeyIndex(key)
            var count = if (slot >= 0) counts.values[slot] else 0
            // For example, the eighth element of one content type is removed, and the count stays
            // at 7.
            if (count == 7) {
                set.remove(element)
            } else {
                count++
                counts.put(count, key)
            }
            index = next
        }
    }

    /**
     * Delegates to the Function2 in first, passing the scope and the value in that order.
     */
    override fun save(scope: app.saveable.SaverScope, value: Any?): Any? = (first as Function2<Any?, Any?, Any?>).invoke(scope, value)

    /**
     * Returns origin itself when nothing is pending or when building fails. Otherwise it returns a
     * new kind-12 holder with the same header and one extra item.
     */
    fun attachClientReport(origin: MultiHolder): MultiHolder {
        val state = second as Options
        val now = java.util.Date()
        val storage = first as clientreport.AtomicClientReportStorage
        val keep = ArrayList<clientreport.DiscardedEvent>()
        val counts = (storage.lostEventCounts as Lazy<*>).value as Map<*, *>
        for (entry in counts.entries) {
            // getAndSet drains each counter as it is read, so a count is reported once. For
            // example, a counter at 3 adds an event with quantity 3 and drops to 0.
            val drained = (entry.value as AtomicLong).getAndSet(0L)
            if (drained > 0L) {
                val key = entry.key as clientreport.ClientReportKey
                keep.add(clientreport.DiscardedEvent(key.reason, key.category, drained))
            }
        }
        val snapshot = if (keep.isEmpty()) null
        else clientreport.ClientReport(now, keep)
        // With no positive counts, no report item is added.
        if (snapshot == null) return origin
        try {
            state.logger.log(
                Level.DEBUG,
                "Attaching client report to " +
                        "envelope."
            )
            // Copies into a new list so the items list of origin is left unchanged.
            val modified = ArrayList<EnvelopeItem>()
            val following = origin.second as ArrayList<*>
            var index = 0
            val end = following.size
            while (index < end) {
                val item = following[index]
                index++
                modified.add(item as EnvelopeItem)
            }
            modified.add(
                EnvelopeItem.fromClientReport(
                    state.serializer, snapshot
                )
            )
            return MultiHolder(
                origin.first as EnvelopeHeader,
                modified
            )
        } catch (thrown: Throwable) {
            state.logger.log(
                Level.ERROR, thrown,
                "Unable to attach client " +
                        "report to envelope."
            )
            // By this point the counters have already been drained.
            return origin
        }
    }

    /**
     * Flushes any pending name and separator before the brace, then pushes the object scope.
     */
    fun beginObject() {
        val writer = first as json.Writer
        writer.writeDeferredName()
        writer.beforeValue()
        val depth = writer.stackSize
        val stack = writer.stack
        // The scope stack doubles when full. For example, with 32 scopes already open it grows
        // from 32 to 64 entries.
        if (depth == stack.size) {
            writer.stack = Arrays.copyOf(stack, depth * 2)
        }
        // Pushes scope 3, which endObject closes with close(3, 5, '}').
        writer.stack[writer.stackSize++] = 3
        writer.out.write('{'.code)
    }

    /**
     * Each key can be consumed once, because the entry is removed after it is read. Calling before
     * restore goes through failState.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val r = first as androidx.savedstate.SavedStateRegistryImpl
        if (r.isRestored) {
            val restored = r.restoredState ?: return null
            // A missing key yields null, and so does a value that is not a Bundle, through
            // getBundle.
            val result = if (restored.containsKey(key)) {
                restored.getBundle(key)
            } else {
                null
            }
            restored.remove(key)
            // Dropping the empty bundle means saveState no longer merges old restored state.
            if (restored.isEmpty) r.restoredState = null
            return result
        }
        Preconditions.failState(
            "You can 'consumeRestoredStateForKey' " +
                    "only after the corresponding " +
                    "component has moved to the 'CREATED' state"
        )
        return null
    }

    /**
     * Sorts the pending nodes with the depth comparator, moves them into a scratch array, clears
     * the pending vector, then dispatches from the last index back to the first.
     */
    fun flushEffects() {
        val bag = first as collections.MutableVector<*>
        val stateOps = bag.content
        val total = bag.size
        // Sorts only the first size entries of the backing array, leaving unused capacity alone.
        Arrays.sort(
            stateOps, 0,
            total, tree.DepthComparator.comparator
        )
        val size = bag.size
        @Suppress("UNCHECKED_CAST")
        var buf = second as Array<TreeNode?>?
        if (buf == null || buf.size < size) {
            // The buffer is reused across calls and reallocated only when too small, with at least
            // 16 slots.
            buf = arrayOfNulls(Math.max(16, size))
        }
        // Clearing second while the loop runs means a nested call on this holder allocates its own
        // buffer instead of sharing this one.
        second = null
        for (index in 0 until size) {
            buf[index] = bag.content[index] as TreeNode?
        }
        // Clearing before dispatch lets callbacks queue new nodes without affecting this pass.
        bag.clear()
        for (index in size - 1 downTo 0) {
            val op = buf[index]!!
            // runEffects clears needsOnPositionedDispatch on an op and on all its descendants, so an op already reached
            // through an ancestor is skipped here.
            if (op.needsOnPositionedDispatch) runEffects(op)
            // Each slot is nulled after use, so the parked buffer holds no nodes between calls.
            buf[index] = null
        }
        second = buf
    }

    /**
     * Closes the scope pushed by beginObject and writes the closing brace.
     */
    fun endObject() {
        val writer = first as json.Writer
        writer.close(3, 5, '}')
    }

    /**
     * Only kinds 0 and 15 print their slots. Every other kind uses the default Object text.
     */
    override fun toString(): String =
        when (kind) {
            0 -> "Bounds{lower=$first upper=$second}"
            15 -> "AnimationResult(endReason=$second, endState=$first)"
            else -> super.toString()
        }

    /**
     * The loader runs at most once when it returns a non-null array, which is then cached in
     * first. A null result is not kept, so the loader runs again next time, and the caller
     * receives an empty array.
     */
    @Throws(Exception::class)
    fun loadBytes(): ByteArray {
        @Suppress("UNCHECKED_CAST")
        val bytes = first as ByteArray?
            ?: (second as Callable<ByteArray>)
                .call().also { first = it }
        return bytes ?: ByteArray(0)
    }

    /**
     * An empty map yields null. Otherwise the current thread is added to the caller's map if
     * absent, so the map itself is changed.
     */
    fun collectStackTraces(
        threadMap: MutableMap<Thread, Array<StackTraceElement>>,
        threadIds: ArrayList<Long>?
    ): ArrayList<protocol.ThreadRecord>? {
        val current = Thread.currentThread()
        val out = if (threadMap.isNotEmpty()) {
            ArrayList<protocol.ThreadRecord>().also { target ->
                if (!threadMap.containsKey(current)) {
                    threadMap[current] = current.stackTrace
                }
                for (entry in threadMap) {
                    val thread = entry.key
                    // A thread is marked crashed when it is the calling thread or when its id
                    // appears in threadIds.
                    val crashedThread = thread == current ||
                            (threadIds != null && threadIds.contains(thread.id))
                    val stackTrace = entry.value
                    val sentryThread = protocol.ThreadRecord().apply {
                        name = entry.key.name
                        priority = entry.key.priority
                        id = entry.key.id
                        daemon = entry.key.isDaemon
                        state = entry.key.state.name
                        crashed = crashedThread
                    }
                    val frames = (first as TaggedHolder).buildStackFrames(stackTrace, false)
                    // Frames are attached only when attachStacktrace is set and at least one frame was
                    // produced.
                    if ((second as Options).attachStacktrace &&
                        frames != null && frames.isNotEmpty()
                    ) {
                        sentryThread.stacktrace = protocol.FrameList(frames).apply {
                            snapshot = true
                        }
                    }
                    target.add(sentryThread)
                }
            }
        } else null
        return out
    }

    /**
     * Scans the entries under the lock and returns null when no key matches.
     */
    fun findProvider(key: String): androidx.savedstate.SavedStateProvider? {
        val r = first as androidx.savedstate.SavedStateRegistryImpl
        synchronized(r.lock) {
            val match = r.keyToProviders.entries.find { (name, _) ->
                name == key
            }
            return match?.value
        }
    }

    fun writeName(name: String?) {
        val writer = first as json.Writer
        // Only one pending name is allowed at a time. It is stored in deferredName, and stackSize being 0
        // means the writer is closed.
        name ?: throw NullPointerException("name == null")
        if (writer.deferredName != null) throw IllegalStateException()
        if (writer.stackSize != 0) {
            writer.deferredName = name
            return
        }
        Preconditions.failState("JsonWriter is closed.")
    }

    /**
     * Restores only before the owner reaches STARTED, and only once. The registry is attached
     * first if needed.
     */
    fun restoreState(savedState: Bundle?) {
        val registry = first as androidx.savedstate.SavedStateRegistryImpl
        val lifecycle = registry.owner
        if (!registry.attached) registry.performAttach()
        // For example, an owner that is already RESUMED compares at or above STARTED and is
        // rejected.
        if (lifecycle.getLifecycle().currentState.compareTo(androidx.lifecycle.LifecycleState.STARTED) >= 0) {
            Preconditions.failState(
                "performRestore cannot be called when owner is " +
                        lifecycle.getLifecycle().currentState
            )
            return
        }
        if (registry.isRestored) {
            Preconditions.failState("SavedStateRegistry was already restored.")
            return
        }
        // Only the nested bundle under the fixed registry key is kept. A bundle without it leaves
        // restoredState null, but the registry still counts as restored.
        registry.restoredState = if (savedState != null &&
            savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
        ) {
            savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
        } else {
            null
        }
        registry.isRestored = true
    }

    /**
     * Restored entries that nobody consumed are copied first, and then each provider's bundle is
     * put under its key, replacing any restored entry with the same key.
     */
    fun saveState(outBundle: Bundle) {
        val registry = first as androidx.savedstate.SavedStateRegistryImpl
        val result = Bundle()
        registry.restoredState?.let {
            result.putAll(it)
        }
        synchronized(registry.lock) {
            for ((key, value) in registry.keyToProviders) {
                val state = value.saveState()
                result.putBundle(key, state)
            }
        }
        // When nothing was restored and no provider is registered, outBundle is left untouched.
        if (!result.isEmpty) {
            outBundle.putBundle(
                "androidx.lifecycle.BundlableSavedStateRegistry.key", result
            )
        }
    }
}
