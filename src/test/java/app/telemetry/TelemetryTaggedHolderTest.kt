/*
 * Unit tests for the JVM-only behaviour of TaggedHolder, whose kind is chosen by the int tag or by
 * the constructor's argument types. The first group covers JSON writing of known types,
 * stack-frame and exception-chain building, cache creation, executors, keyframe snapshots, spring
 * and arc specs, draw transforms, colour fallback, observation managers, subscriber sets and
 * cloning. The shared fixtures are a recording logger, Options with in-app prefixes, and a frames
 * holder built from those Options that the exception tests reuse. The later tests push the same
 * methods through their failure and edge branches.
 */
package app.telemetry

import actions.*
import app.core.*
import canvas.PathBuilder
import collections.*
import drawing.DrawContext
import exception.ThrowableHolder
import model.*
import network.Router
import org.junit.Assert.*
import org.junit.Test
import protocol.*
import serial.*
import ui.*
import java.io.IOException
import java.util.*
import java.util.ArrayDeque
import java.util.concurrent.*
import java.util.concurrent.atomic.*

class TelemetryTaggedHolderTest {
    private val log = RecLogger()
    // The include list names app.core while the exclude list names the wider app. prefix, so
    // app.core frames count as in-app and other app frames do not.
    private val options = Options().apply { logger = log; inAppIncludes = listOf("app.core"); inAppExcludes = listOf("app.") }
    private val frames = TaggedHolder(0, options)

    private fun el(cls: String, line: Int = 1) = StackTraceElement(cls, "m", "F.kt", line)
    private fun shape(vararg v: Float) = object : Shape {
        override fun size() = v.size
        override fun get(index: Int) = v[index]
    }
    // a goes in the high 32 bits and b in the low 32 bits, the same layout the draw context uses
    // for its size.
    private fun packed(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
    // Slots 0 and 2 full, 1 and 3-6 empty, 7 the end marker.
    private val twoFull = longArrayOf(java.lang.Long.parseUnsignedLong("FF80808080008000", 16), 0L)

    @Test
    fun serializerWritesKnownTypes() {
        val values = listOf('c', Date(0), TimeZone.getTimeZone("UTC"), Locale.US, AtomicIntegerArray(intArrayOf(1, 2)),
            AtomicBoolean(true), Currency.getInstance("EUR"), GregorianCalendar(2024, 0, 2, 3, 4, 5), Thread.State.NEW, intArrayOf(4, 5), arrayOf("s"), StringBuilder("sb"))
        // Date becomes an ISO-8601 UTC string and Locale its language_country tag. Atomics and
        // arrays become JSON arrays, the calendar becomes an object of its fields, and the enum
        // and StringBuilder become their text.
        assertEquals("""["c","1970-01-01T00:00:00.000Z","UTC","en_US",[1,2],true,"EUR",""" +
            """{"year":2024,"month":0,"dayOfMonth":2,"hourOfDay":3,"minute":4,"second":5},"NEW",[4,5],["s"],"sb"]""",
            json { TaggedHolder(5).writeValue(it, log, values) })
    }

    @Test
    fun stackFramesReversedInAppFiltered() {
        val trace = arrayOf(el("app.core.A"), el("app.ui.B"), el("io.sentry.C"), el("io.sentry.samples.D"), null, el("java.E", -1), el(""))
        val built = frames.buildStackFrames(trace, false).map { it as StackFrame }
        // Output is the trace reversed. With false, both the null element and the C frame are
        // dropped, leaving five of seven.
        assertEquals(listOf("", "java.E", "io.sentry.samples.D", "app.ui.B", "app.core.A"), built.map { it.module })
        // The include prefix beats the exclude prefix for app.core, app.ui is excluded, and the
        // empty class name is marked in-app too; the other packages stay null.
        assertEquals(listOf(true, null, null, false, true), built.map { it.inApp })
        // A negative line number becomes null, while a positive one is kept.
        assertEquals(listOf(1, null), built.take(2).map { it.lineno })
        // With true, the C frame is kept, so only the null element is dropped.
        assertEquals(6, frames.buildStackFrames(trace, true).size)
        val long = frames.buildStackFrames(Array(250) { el("c$it") }, false).map { (it as StackFrame).module }
        // 250 frames are cut to 100. Because output is reversed, the frames kept are c99 down to
        // c0, the first 100 of the trace.
        assertEquals(listOf(100, "c99", "c0"), listOf(long.size, long.first(), long.last()))
    }

    @Test
    fun exceptionChainIdsDeepestFirst() {
        val top = IllegalStateException("top", IOException("io"))
        // The stdlib extension would probe android.os.Build.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN") (top as java.lang.Throwable).addSuppressed(RuntimeException("sup"))
        val out = ArrayDeque<ExceptionData>()
        TaggedHolder(0, frames).collectExceptions(top, AtomicInteger(0), HashSet<Any>(), out, "handler")
        // Each string reads module, type, message, mechanism type, parent id and exception id. The
        // root gets id 1, parent 0 and the given mechanism type. The suppressed exception gets id
        // 2 and the cause gets id 3, both with parent 1. The deque holds them deepest first.
        assertEquals(listOf("java.io IOException io chained 1 3", "java.lang RuntimeException sup suppressed 1 2",
            "java.lang IllegalStateException top handler 0 1"),
            out.map { with(it.mechanism) { "${it.module} ${it.type} ${it.value} $type $parentId $exceptionId" } })
        // The entries carry the calling thread's id and a built stacktrace.
        assertEquals(Thread.currentThread().id, out.first.threadId)
        assertNotNull(out.first.stacktrace)
    }

    @Test
    fun cacheNeedsDirectory() {
        fun cache(dir: Any?) = TaggedHolder(0, com.adivery.sdk.CacheDirSourceHolder().apply { source = dir }).createCache(Source(), options)
        assertNotNull(cache("/tmp/cache"))
        assertNull(cache(""))
        assertNull(cache(null))
        // The empty path logs at INFO and the null path logs at ERROR, each with its own wording;
        // both return null.
        assertEquals(listOf("INFO No cached dir path is defined in options.", "ERROR No cache dir path is defined in options."), log.lines)
    }

    @Test
    fun executorsRunTasks() {
        var worker: Thread? = null
        // Kind 21 runs submitted work on another thread; the bounded get keeps the test from
        // hanging.
        TaggedHolder(21, 0.toByte()).submit { worker = Thread.currentThread() }.get(1, TimeUnit.MINUTES)
        assertNotSame(Thread.currentThread(), worker!!)
        val failed = java.util.concurrent.CompletableFuture<List<String?>>()
        TaggedHolder(10, Any()).initialize(object : loading.Listener {
            override fun onFailed(throwable: Throwable) { failed.complete(listOf(Thread.currentThread().name, throwable.message)) }
        })
        // Kind 10 reports through onFailed on a fixed-name thread when no font provider is found.
        assertEquals(listOf("EmojiCompatInitializer", "No emoji font provider is available"), failed.get(1, TimeUnit.MINUTES))
    }

    @Test
    fun keyframesTimesSortedZeroToDuration() {
        // The converter wraps each keyframe float in a one-value Shape.
        val converter = MultiHolder(0, { v: Any? -> shape(v as Float) }, null)
        fun pair(v: Float, tag: String) = model.Pair().apply { value = v; this.tag = tag }
        // Builds a two-entry IntObjectMap by hand over twoFull, so only slots 0 and 2 hold the
        // keys k0 and k2.
        fun table(k0: Int, k2: Int) = TaggedHolder(0, model.Table().apply {
            duration = 500
            entries = IntObjectMap().apply {
                size = 2; metadata = twoFull
                keys = intArrayOf(k0, 0, k2, 0, 0, 0, 0)
                values = arrayOf<Any?>(pair(3f, "e3"), null, pair(1f, "e1"), null, null, null, null)
            }
        })
        // With keys 300 and 100 and a duration of 500, the times come out as 0, 100, 300, 500: the
        // keys sorted, with 0 and the duration added at the ends.
        val frame = table(300, 100).buildSnapshot(converter)
        assertEquals(listOf(0, 100, 300, 500), frame.times.content.take(frame.times.size))
        val first = frame.values.entries[100] as Defaults
        // The mode defaults to standard, and each entry keeps its converted value, with its tag as
        // the easing.
        assertEquals(listOf(500, Mode.standard, 1f, "e1", setOf(100, 300)),
            listOf(frame.durationMillis, frame.mode, first.value.get(0), first.easing, frame.values.entries.keys))
        val edges = table(500, 0).buildSnapshot(converter)
        // Keys already equal to 0 and to the duration add no duplicates, so only 0 and 500 remain.
        assertEquals(listOf(0, 500), edges.times.content.take(edges.times.size))
    }

    @Test
    fun springVertices() {
        // Damping 0.5 and stiffness 200 with a per-vertex shape; a spec built this way reports
        // itself disabled.
        val spec = TaggedHolder(0.5f, 200f, shape(1f, 2f))
        assertFalse(spec.isEnabled)
        val each = (spec.payload as Router).anims
        val single = (TaggedHolder(0.5f, 200f, null).payload as Router).anims
        val (v, w) = listOf(each.getPoint(1), single.getPoint(9)).map { it as Vertex }
        // With a shape, kind 26 takes each threshold from the shape at that index, so index 1
        // gives 2. With null, kind 27 uses 0.01 at any index asked for, here 9.
        assertEquals(listOf(26, 0.5f, 200f, 2f, 27, 0.01f),
            listOf(each.kind, v.dampingRatio, v.stiffness, v.visibilityThreshold, single.kind, w.visibilityThreshold))
    }

    @Test
    fun arcModesFollowCodes() {
        @Suppress("UNCHECKED_CAST")
        val arcs = TaggedHolder(intArrayOf(3, 3, 0, 1, 9), floatArrayOf(0f, 1f, 2f, 3f, 4f, 5f),
            Array(6) { floatArrayOf(it.toFloat(), 0f) }).payload as Array<Array<Segment>>
        // The two 3 codes give different modes, 2 then 1, so a segment's mode is not fixed by its
        // own code alone. Code 0 gives 3, and codes 1 and 9 give 1.
        assertEquals(listOf(2, 1, 3, 1, 1), arcs.map { it.single().mode })
        // Segment 1 stores its start and end times, 1 and 2, followed by the x,y points at those
        // times, (1,0) and (2,0).
        assertArrayEquals(floatArrayOf(1f, 2f, 1f, 0f, 2f, 0f), arcs[1][0].points, 0f)
    }

    private val ops = mutableListOf<String>()
    // This is the size the fake DrawContext reports and overwrites, so tests can see what
    // setBounds leaves behind.
    private var drawn: Long = packed(100f, 50f)
    private val draw = TaggedHolder(0, object : DrawContext {
        override fun getTransform(): PathBuilder = object : PathBuilder {
            override fun translate(left: Float, top: Float) { ops += "t $left $top" }
            override fun scale(scaleX: Float, scaleY: Float) { ops += "s $scaleX $scaleY" }
        }
        override fun getSize(): Long = drawn
        override fun setSize(size: Long) { drawn = size }
    })

    @Test
    fun drawTransformScaleTranslateInset() {
        draw.addArc(2f, 3f, packed(10f, 20f))
        draw.lineTo(4f, 5f)
        draw.setBounds(10f, 5f, 20f, 5f)
        // addArc scales about the pivot (10,20): it translates there, scales by 2 and 3, then
        // translates back. lineTo is a plain translate, and setBounds translates by left and top.
        assertEquals(listOf("t 10.0 20.0", "s 2.0 3.0", "t -10.0 -20.0", "t 4.0 5.0", "t 10.0 5.0"), ops)
        // setBounds also shrinks the size by left plus right and by top plus bottom: 100-30=70 and
        // 50-10=40.
        assertEquals(packed(70f, 40f), drawn)
    }

    @Test
    fun colourFallsBackFromUnspecified() {
        fun colour(v: Long) = TaggedHolder(0, Counter().apply { value = v })
        val ripple = TaggedHolder(3, ScrollState().apply { delegate = colour(16) })
        val config = CountState().apply { value = 5 }
        CountKey.current = config
        Keys.current = canvas.LengthValue().apply { value = 7 }
        try {
            val seen = mutableListOf(ripple.timeout)
            config.value = 16; seen += ripple.timeout
            CountKey.current = null; seen += ripple.timeout
            (ripple.payload as ScrollState).delegate = colour(9); seen += ripple.timeout
            // The delegate's 16 counts as unspecified, so CountKey's 5 is used. Once the config is
            // also 16, Keys gives 7. With no config it is still 7. A delegate of 9 then wins over
            // both.
            assertEquals(listOf(5L, 7L, 7L, 9L), seen)
        } finally {
            // CountKey and Keys are global, so they are reset here to keep other tests unaffected.
            CountKey.current = null; Keys.current = null
        }
    }

    @Test
    fun runAndWatchPromotesOnSecondSubject() {
        val single = SingleChannel().apply {
            channel = object : rx.Key {}
            // Per twoFull, the subscriptions x and y sit in slots 0 and 2.
            subscriptions = ObjectMap().apply { elements = arrayOf<Any?>("x", null, "y", null, null, null, null); metadata = twoFull }
        }
        val manager = TaggedHolder(0, single)
        // runAndWatch returns whatever the block returns.
        assertEquals("r", manager.runAndWatch(object : rx.Subject {}) { "r" })
        // A subject other than the single channel promotes the payload to a Batch with two pending
        // entries.
        assertEquals(2, (manager.payload as Batch).pending.size)
    }

    @Test
    fun subscriberUnregisters() {
        val set = TaggedHolder(13, 0.toByte())
        val subscriber = object : network.Subscriber {}
        @Suppress("UNCHECKED_CAST") (set.payload as MutableSet<Any>).add(subscriber)
        set.unregister(subscriber)
        assertTrue((set.payload as Set<*>).isEmpty())
    }

    @Test
    fun cloneOnlyKind17() {
        val source = Source()
        // Only kind 17 clones, giving a new Source; any other kind throws
        // CloneNotSupportedException.
        val copy = TaggedHolder(17, source).clone()
        assertTrue(copy is Source && copy !== source)
        assertThrows(CloneNotSupportedException::class.java) { TaggedHolder(0, source).clone() }
    }

    // Error paths and branches the jobs rest on.

    @Test
    fun serializerNullOnFailureObjectMarker() {
        val badDate = object : Date() { override fun getTime(): Long = throw IllegalStateException() }
        val badZone = object : SimpleTimeZone(0, "Z") { override fun getID(): String = throw IllegalStateException() }
        val badObject = object { override fun toString(): String = throw IllegalStateException() }
        // The Date and TimeZone that fail become null. The object whose toString fails is written
        // as the [OBJECT] marker, and a real null stays null. Each failure logs one error line.
        assertEquals("""[null,null,"[OBJECT]",null]""",
            json { TaggedHolder(5).writeValue(it, log, listOf(badDate, badZone, badObject, null)) })
        assertEquals(listOf("ERROR Error when serializing Date", "ERROR Error when serializing TimeZone",
            "ERROR Failed serializing unknown object."), log.lines)
    }

    @Test
    fun chainStopsAtCyclesUnwrapsHolders() {
        val first = Exception("1")
        // The cause points back to first, which makes a cycle.
        first.initCause(Exception("2", first))
        val walker = TaggedHolder(0, frames)
        val out = ArrayDeque<ExceptionData>()
        walker.collectExceptions(first, AtomicInteger(0), HashSet<Any>(), out, "x")
        // The walk stops when it meets first again, leaving two entries, deepest first.
        assertEquals(listOf("2", "1"), out.map { it.value })
        out.clear()
        val thread = Thread("t")
        val holder = ThrowableHolder(Mechanism().apply { type = "custom"; handled = false }, IOException("h"), thread)
        walker.collectExceptions(holder, AtomicInteger(-1), HashSet<Any>(), out, "x")
        val held = out.single()
        // A ThrowableHolder is unwrapped into its inner exception, mechanism and thread. A counter
        // starting at -1 gives id 0, and parentId stays null.
        assertEquals(listOf("h", "custom", null, 0, thread.id),
            listOf(held.value, held.mechanism.type, held.mechanism.parentId, held.mechanism.exceptionId, held.threadId))
    }

    @Test
    fun missingOrShortInput() {
        // A null trace and an empty trace both give null.
        assertNull(frames.buildStackFrames(null, false) ?: frames.buildStackFrames(arrayOf(), false))
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            TaggedHolder(intArrayOf(0), floatArrayOf(0f, 1f), Array(2) { FloatArray(3) })
        }
        assertThrows(IllegalArgumentException::class.java) { draw.setBounds(60f, 0f, 60f, 0f) }
        // Left plus right is 120, more than the width of 100, so setBounds throws before the size
        // is written.
        assertEquals(packed(100f, 50f), drawn)
        assertEquals("Called runAndWatch on a manager that has been disposed of",
            assertThrows(IllegalArgumentException::class.java) { TaggedHolder(0, null as Any?).runAndWatch(null) { 1 } }.message)
        val both = object : rx.Key, rx.Subject {}
        val single = SingleChannel().apply { channel = both }
        val manager = TaggedHolder(0, single)
        manager.runAndWatch(both) { 1 }
        single.channel = null
        manager.runAndWatch(object : rx.Subject {}) { 1 }
        // If the subject is the channel itself, or the channel is null, no Batch is made and the
        // payload stays the SingleChannel.
        assertSame(single, manager.payload)
    }
}
