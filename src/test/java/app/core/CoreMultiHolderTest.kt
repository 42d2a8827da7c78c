/*
 * Exercises MultiHolder, a class that takes on many roles depending on its constructor arguments:
 * JSON writer, client-report recorder, HTTP request, gated logger, thread snapshotter,
 * positioned-dispatch queue, slot reuse policy, saver, cancel handle, lazy byte loader,
 * error-context chain and plain result value. RecLogger captures logged text so tests can compare
 * it, and json() returns what a writer produced. Each test builds one holder, drives it through
 * its public methods and checks the outcome. The second half covers the failure paths and skipped
 * branches of the same roles.
 */
package app.core

import app.telemetry.TaggedHolder
import org.junit.Assert.*
import org.junit.Test
import protocol.StackFrame
import serial.*
import tree.TreeNode
import java.io.*
import java.util.concurrent.Callable
import envelope.EnvelopeHeader
import envelope.EnvelopeItem
import envelope.ItemType
import envelope.ItemHeader

/**
 * Each of the three log overloads appends "level message" and drops the arguments and throwable,
 * and isEnabled answers true for any level, so whatever filtering a test sees comes from the
 * holder in front of this logger.
 */
internal class RecLogger : Logger {
    val lines = mutableListOf<String>()
    override fun log(l: Level?, m: String?, vararg a: Any?) { lines += "$l $m" }
    override fun log(l: Level?, m: String?, t: Throwable?) { lines += "$l $m" }
    override fun log(l: Level?, t: Throwable?, m: String?, vararg a: Any?) { lines += "$l $m" }
    override fun isEnabled(l: Level?) = true
}

/**
 * Builds a holder with the second argument 10 over a StringWriter and sets the underlying
 * json.Writer's lenient flag before block writes anything. The flag is false by default, and NaN
 * and infinities then throw. Returns the text written.
 */
internal fun json(lenient: Boolean = false, block: (MultiHolder) -> Unit): String {
    val out = StringWriter()
    val mh = MultiHolder(out, 10)
    (mh.first as json.Writer).lenient = lenient
    block(mh)
    return out.toString()
}

class CoreMultiHolderTest {
    private val log = RecLogger()

    /**
     * attachClientReport puts its report item last, so this reads that item and maps each
     * discarded event to "reason/category" -> quantity. The !! fails the test if the last item
     * holds no report.
     */
    private fun counts(envelope: MultiHolder): Map<String, Long?> {
        val report = ((envelope.second as List<*>).last() as EnvelopeItem).getClientReport(null)!!
        return report.discardedEvents.associate { "${it.reason}/${it.category}" to it.quantity }
    }

    @Test
    fun jsonWritesNestedValues() {
        // linkedMapOf fixes the key order of the expected text. The non-string key 7 is left out
        // of the output, the Char 'z' comes out as a string, the Encodable entry writes its own
        // value 3, and the quote and newline in "s" come out escaped.
        val value = linkedMapOf<Any, Any?>(
            "s" to "q\"x\n", "n" to 1.5, "b" to true, "l" to listOf(1L, null, 'z'),
            "nested" to mapOf("k" to emptyMap<String, Any>()), 7 to "skipped",
            "enc" to serial.Encodable { mh, _ -> mh.writeLong(3) },
        )
        assertEquals("""{"s":"q\"x\n","n":1.5,"b":true,"l":[1,null,"z"],"nested":{"k":{}},"enc":3}""",
            json { it.serializeTo(value, log) })
        // Drives the streaming calls directly; a Double 2.0 keeps its ".0".
        assertEquals("""{"a":false,"b":2.0}""", json {
            it.beginObject(); it.writeName("a"); it.writeBoxedBoolean(false); it.writeName("b"); it.writeDouble(2.0); it.endObject()
        })
    }

    @Test
    fun clientReportCountsAndDrains() {
        // The recorder takes its logger from Options, which is how failures reach RecLogger in
        // clientReportLogsFailuresDropsUnknown.
        val reports = MultiHolder(Options().apply { logger = log })
        // The two spans come out in the report as a span count of 3, one more than the list holds.
        val txn = protocol.Transaction().apply { (spans as MutableList<Any>).addAll(listOf(1, 2)) }
        val header = EnvelopeHeader()
        val envelope = MultiHolder(header, arrayListOf(
            EnvelopeItem(ItemHeader(ItemType.Transaction), txn), EnvelopeItem(ItemHeader(ItemType.UserFeedback), null)))
        // Together with incrementCount adding 2 under queue_overflow/error, this single lost event
        // gives that key its expected 3.
        reports.recordLostEvent(0)
        reports.recordLostEnvelopes(3, envelope)
        reports.incrementCount("queue_overflow", "error", 2L)
        // The result is a new holder sharing the same header, and the original envelope keeps its
        // 2 items, so the report item lives only in the returned list.
        val out = reports.attachClientReport(envelope)
        assertEquals(listOf(12, header, 2), listOf(out.kind, out.first, (envelope.second as List<*>).size))
        assertEquals(mapOf("queue_overflow/error" to 3L, "network_error/span" to 3L,
            "network_error/transaction" to 1L, "network_error/user_report" to 1L), counts(out))
        // The first attach drained the counts, so with nothing recorded the same envelope object
        // comes back unchanged.
        assertSame(envelope, reports.attachClientReport(envelope))
        // Losing the report item itself puts its counts back, so the next attach reports all 4
        // keys again.
        reports.recordLostEnvelope(5, (out.second as List<*>).last() as EnvelopeItem)
        assertEquals(4, counts(reports.attachClientReport(envelope)).size)
        assertEquals(listOf("monitor", "default"), listOf(ItemType.CheckIn, ItemType.ClientReport).map { MultiHolder.categoryOf(it).category })
    }

    @Test
    fun requestParsesUrl() {
        val headers = hashMapOf("a" to "b")
        // The URL string is parsed into first, whose string form matches the input, and the very
        // headers map passed in is kept as second, as assertSame shows.
        val request = MultiHolder(headers, "https://host/api/1/")
        assertEquals("https://host/api/1/", request.first.toString())
        assertSame(headers, request.second)
    }

    @Test
    fun loggerGatesOnDebugAndLevel() {
        // With debug on and level WARNING, INFO is dropped and ERROR and FATAL pass through two
        // different log overloads. Once debug is off, even FATAL is dropped.
        val options = Options().apply { debug = true; diagnosticLevel = Level.WARNING }
        val gate = MultiHolder(0, options, log)
        gate.log(Level.INFO, "i")
        gate.log(Level.ERROR, "e", RuntimeException())
        gate.log(Level.FATAL, RuntimeException(), "f")
        options.debug = false
        gate.log(Level.FATAL, "off")
        assertEquals(listOf("ERROR e", "FATAL f"), log.lines)
        // With debug off, a null level answers false; requiredArgumentsChecked shows that with
        // debug on the same call throws.
        assertFalse(gate.isEnabled(null))
    }

    @Test
    fun threadSnapshotMarksCrashed() {
        // Stack traces are attached only while attachStacktrace is on, and frames from classes
        // starting with "app." count as in-app.
        val options = Options().apply { attachStacktrace = true; inAppIncludes = listOf("app.") }
        val snap = MultiHolder(0, TaggedHolder(0, options), options)
        val crashed = Thread("crashed"); val idle = Thread("idle")
        val map = hashMapOf(crashed to arrayOf(StackTraceElement("app.A", "run", "A.kt", 3)), idle to emptyArray<StackTraceElement>())
        // Only the crashed thread's id is passed, yet the call also adds the current thread to the
        // map and reports it as crashed, while the idle thread is not.
        val threads = snap.collectStackTraces(map, arrayListOf(crashed.id))!!.associateBy { it.name }
        val current = Thread.currentThread()
        assertTrue(map.containsKey(current))
        assertEquals(listOf(true, false, true), listOf("crashed", "idle", current.name).map { threads[it]!!.crashed })
        // Frames come back flagged as a snapshot, and the single "app.A" frame matches the include
        // prefix. The idle thread's empty trace yields a null stacktrace.
        val frames = threads["crashed"]!!.stacktrace
        assertTrue(frames.snapshot)
        assertEquals(true, (frames.frames.single() as StackFrame).inApp)
        assertNull(threads["idle"]!!.stacktrace)
        // With attachStacktrace off, threads come back without stack traces even when no crashed
        // ids are given.
        options.attachStacktrace = false
        assertNull(snap.collectStackTraces(map, null)!![0].stacktrace)
    }

    /**
     * Counts onGloballyPositioned calls; both kind masks use the same value as the delegating node
     * built in positionedDispatchRunsOncePerObserver.
     */
    private class Observer : tree.ModifierNode(), tree.GlobalPositionAwareModifierNode {
        var calls = 0
        init { kindSet = 0x100; aggregateChildKindSet = 0x100 }
        override fun onGloballyPositioned(coordinates: Any?) { calls++ }
    }

    /**
     * Builds a node that is placed, has one observer, is pending dispatch, and whose modifier
     * chain starts at head.
     */
    private fun node(head: tree.ChainEntry) = TreeNode().apply {
        globallyPositionedObservers = 1; isPlaced = true; needsOnPositionedDispatch = true; chain.head = head
    }

    @Test
    fun positionedDispatchRunsOncePerObserver() {
        // b hangs below a, and a sits behind a DelegatingNode at the root's chain head, while c
        // heads the kid's chain; each of them must be called exactly once.
        val a = Observer(); val b = Observer(); val c = Observer()
        a.child = b
        val root = node(tree.DelegatingNode().apply { this.kindSet = 0x100; aggregateChildKindSet = 0x100; delegate = a })
        val kid = node(c)
        root.insertChild(0, kid)
        // The dispatcher's first is its queue. The kid is queued before its own parent, yet
        // flushEffects calls every observer once, clears both pending flags and empties the queue.
        val dispatcher = MultiHolder(24)
        @Suppress("UNCHECKED_CAST") val queue = dispatcher.first as collections.MutableVector<TreeNode>
        queue.add(kid); queue.add(root)
        dispatcher.flushEffects()
        assertEquals(listOf(1, 1, 1), listOf(a.calls, b.calls, c.calls))
        assertFalse(root.needsOnPositionedDispatch || kid.needsOnPositionedDispatch)
        assertEquals(0, queue.size)
    }

    @Test
    fun reusePolicyKeepsSevenPerType() {
        // The content type is the key's first character, so keys are compatible only when they
        // start with the same letter.
        val policy = MultiHolder(app.lazylayout.LazyLayoutItemContentFactory { (it as String).take(1) })
        assertTrue(policy.areCompatible("a1", "a2"))
        assertFalse(policy.areCompatible("a1", "b1"))
        val ids = (1..9).map { "a$it" } + listOf("b1", "b2")
        val set = measure.SlotIdsSet()
        (set.set as collections.MutableOrderedScatterSet).apply {
            elements = ids.toTypedArray<Any?>()
            nodes = LongArray(ids.size) { (if (it == ids.lastIndex) Int.MAX_VALUE.toLong() else it + 1L) shl 31 }
            head = 0
        }
        // Of nine "a" slots only a1 to a7 are kept, while both "b" slots stay. A second pass
        // removes nothing more.
        repeat(2) {
            policy.getSlotsToRetain(set)
            assertEquals(ids - listOf("a8", "a9"), (set.set as collections.MutableOrderedScatterSet).elements.filterNotNull())
        }
    }

    @Test
    fun saverDelegates() {
        // save passes the scope and value to the first lambda, and restore passes the value to the
        // second.
        val saver = MultiHolder(0, { _: Any?, v: Any? -> "s$v" }, { v: Any? -> "r$v" })
        assertEquals("s1", saver.save(object : app.saveable.SaverScope {}, 1))
        assertEquals("r2", saver.restore(2))
    }

    @Test
    fun cancelRunsOnce() {
        var runs = 0
        // The function runs on the first cancel only; the second cancel does nothing.
        val handle = MultiHolder(fun() { runs++ })
        handle.cancel(); handle.cancel()
        assertEquals(1, runs)
    }

    @Test
    fun lazyBytesCacheNonNull() {
        var calls = 0
        var result: ByteArray? = null
        // A null result is returned as an empty array and asked for again next time. The first
        // non-null array is cached, so the later change to result is ignored and the Callable runs
        // only twice.
        val bytes = MultiHolder(Callable { calls++; result })
        val sizes = mutableListOf(bytes.loadBytes().size)
        result = byteArrayOf(1, 2); sizes += bytes.loadBytes().size
        result = byteArrayOf(3); sizes += bytes.loadBytes().size
        assertEquals(listOf(0, 2, 2, 2), sizes + calls)
    }

    @Test
    fun errorContextReaderThenParent() {
        val parent = object : runtime.CompositionErrorContext {
            override fun traceForGroup(group: Int?) = listOf("p")
            override fun h() = true
        }
        // With currentGroup 2 the trace is the group index, then groups[2] (7), then the parent's
        // "p". With currentGroup -1 only the parent's entries remain, and h() answers through the
        // parent.
        val reader = runtime.SlotReader().apply { currentGroup = 2; groups = intArrayOf(9, 9, 7) }
        val context = MultiHolder(0, parent, reader)
        assertEquals(listOf(2, 7, "p"), context.traceForGroup(5))
        reader.currentGroup = -1
        assertEquals(listOf("p"), context.traceForGroup(5))
        assertTrue(context.h())
    }

    @Test
    fun constructedKindsFillSlots() {
        // These arguments render through toString as an AnimationResult with endState 3 and
        // endReason Finished.
        assertEquals("AnimationResult(endReason=Finished, endState=3)", MultiHolder(15, 3, "Finished").toString())
    }

    // Error paths and branches the jobs rest on.

    @Test
    fun jsonRejectsNonFiniteAndBadNames() {
        // A strict writer rejects NaN through writeDouble and negative infinity through
        // writeNumber. A lenient one writes bare NaN and Infinity tokens.
        assertThrows(IllegalArgumentException::class.java) { json { it.writeDouble(Double.NaN) } }
        assertThrows(IllegalArgumentException::class.java) { json { it.writeNumber(Float.NEGATIVE_INFINITY) } }
        assertEquals("[NaN,Infinity]", json(lenient = true) {
            it.serializeTo(listOf(Double.NaN, Double.POSITIVE_INFINITY), log)
        })
        // While a name is pending, a second name throws IllegalStateException and a null name
        // throws NullPointerException. Clearing the pending name and the stack depth makes the
        // writer report itself closed.
        json {
            it.beginObject(); it.writeName("a")
            assertThrows(IllegalStateException::class.java) { it.writeName("b") }
            assertThrows(NullPointerException::class.java) { it.writeName(null) }
            (it.first as json.Writer).apply { deferredName = null; stackSize = 0 }
            assertEquals("JsonWriter is closed.",
                assertThrows(IllegalStateException::class.java) { it.writeName("c") }.message)
        }
    }

    @Test
    fun clientReportLogsFailuresDropsUnknown() {
        // An unknown reason, an item without a header, restored events with unknown reason or
        // category, and a report item with a null quantity each fail without throwing. Together
        // they log exactly three error lines.
        val reports = MultiHolder(Options().apply { logger = log })
        reports.recordLostEvent(99)
        reports.recordLostEnvelopes(0, MultiHolder(EnvelopeHeader(), arrayListOf(EnvelopeItem(null, null))))
        reports.restoreCounts(clientreport.ClientReport(null, listOf(clientreport.DiscardedEvent("nope", "error", 1L), clientreport.DiscardedEvent("queue_overflow", "nope", 1L))))
        reports.recordLostEnvelope(0, EnvelopeItem.fromClientReport(null, clientreport.ClientReport(null, listOf(clientreport.DiscardedEvent("queue_overflow", "error", null)))))
        assertEquals(listOf("ERROR Unable to record lost event.", "ERROR Unable to record lost envelope item.",
            "ERROR Unable to restore counts from previous client report."), log.lines)
        // Since none of the bad input was counted, attach hands back the same envelope.
        val origin = MultiHolder(EnvelopeHeader(), arrayListOf())
        assertSame(origin, reports.attachClientReport(origin))
    }

    @Test
    fun requiredArgumentsChecked() {
        // A null header or URL throws NullPointerException with its message, and a malformed URL
        // throws IllegalArgumentException wrapping MalformedURLException. A null level with debug
        // on also throws, an empty thread map yields null, and the Callable's IOException comes
        // out of loadBytes.
        assertEquals("SentryEnvelopeHeader is required.",
            assertThrows(NullPointerException::class.java) { MultiHolder(null, arrayListOf()) }.message)
        assertEquals("url is required",
            assertThrows(NullPointerException::class.java) { MultiHolder(hashMapOf(), null) }.message)
        assertTrue(assertThrows(IllegalArgumentException::class.java) {
            MultiHolder(hashMapOf(), "foo:bar")
        }.cause is java.net.MalformedURLException)
        val gate = MultiHolder(0, Options().apply { debug = true }, log)
        assertThrows(NullPointerException::class.java) { gate.isEnabled(null) }
        assertNull(MultiHolder(0, TaggedHolder(0, Options()), Options()).collectStackTraces(HashMap(), null))
        assertThrows(IOException::class.java) { MultiHolder(Callable<ByteArray> { throw IOException() }).loadBytes() }
    }

    @Test
    fun positionedDispatchSkipsUnplacedAndEmpty() {
        // The root is not placed, so a is never called, yet its placed child is still dispatched
        // and the root's flag is cleared. A child with zero observers is skipped and keeps its
        // pending flag.
        val a = Observer(); val c = Observer()
        val root = node(a).apply { isPlaced = false }
        val kid = node(c)
        val none = node(Observer()).apply { globallyPositionedObservers = 0 }
        root.insertChild(0, kid); root.insertChild(1, none)
        MultiHolder.runEffects(root)
        assertEquals(listOf(0, 1), listOf(a.calls, c.calls))
        assertFalse(root.needsOnPositionedDispatch)
        assertTrue(none.needsOnPositionedDispatch)
    }
}
