/*
 * Exercises MultiHolder without Android in several roles: recording and replaying tree edits,
 * editing a tree directly, scope lookups, per-thread values, phase sets, keyed listener removal,
 * chain change checks and wrapped replay failures. Owner counts flushes, and Node counts releases
 * and prints its name, so a tree's shape is compared as the string of its children's names.
 */
package ui.node

import collect.NodeSet
import model.FontInfo
import model.Snapshot
import org.junit.Assert.*
import org.junit.Test
import platform.OwnerView
import runtime.ApplyException
import runtime.MutableValue
import scope.*
import snapshot.ApplyContext
import tree.Phase
import tree.TreeNode
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NodeHolderTest {
    private class Owner : OwnerView() {
        var flushes = 0
        override fun flush() { flushes++ }
    }

    private class Node(val name: String) : TreeNode() {
        var released = 0
        var value: Any? = null
        override fun release() { released++ }
        override fun toString() = name
    }

    private fun TreeNode.names() = children.joinToString("")
    /**
     * Only nodes given an owner count as attached; treeEditErrors shows onReuse rejected on an
     * ownerless root.
     */
    private fun attached(owner: Owner, name: String = "r") = Node(name).apply { this.owner = owner }
    private fun scopes() = List(3) { BaseScope(Settings(), object : Snapshot {}) }

    @Test fun recordedEditsReplayOntoATree() {
        val owner = Owner(); val root = attached(owner)
        val (a, b, c, d) = listOf("a", "b", "c", "d").map { Node(it) }
        // The Any? cast selects a different constructor overload than MultiHolder(root) below:
        // this one records edits, and that one applies them.
        val rec = MultiHolder(root as Any?)
        rec.insertAt(0, a); rec.push(a)
        rec.insertAt(0, b); rec.insertAt(1, c); rec.insertAt(2, d)
        // Trace: a's children are b, c, d; moving one node from 0 to 3 gives c, d, b, and removing
        // index 1 leaves c, b.
        rec.moveNode(0, 3, 1); rec.removeAt(1, 1)
        rec.replaceValue("v") { n, v -> (n as Node).value = v }
        rec.discardAt(0, d); rec.popLast(); rec.onReuse(); rec.onReuse()
        val target = MultiHolder(root)
        val ctx = ApplyContext().apply { pending.add(root) }
        rec.applyChanges(target, ctx)
        assertEquals("a", root.names()); assertEquals("cb", a.names())
        // One replay must release the root once and flush the owner once.
        assertEquals("v", a.value); assertEquals(1, root.released); assertEquals(1, owner.flushes)
        rec.applyChanges(target, ctx)
        assertEquals("cb", a.names()); assertEquals(2, owner.flushes)
        // After flushPending, one more replay must leave the root with no children.
        rec.flushPending(); rec.applyChanges(target, ctx)
        assertEquals("", root.names())
    }

    @Test fun editsATreeDirectly() {
        val owner = Owner(); val root = attached(owner)
        val a = attached(owner, "a"); val b = Node("b")
        val log = StringBuilder()
        val chain = List(3) { i ->
            object : tree.ModifierNode() {
                override fun onResetStart() { log.append("s$i ") }
                override fun onReset() { log.append("r$i ") }
                override fun onResetEnd() { log.append("e$i ") }
                override fun refresh() { log.append("f$i ") }
            }.apply { attached = i < 2 }
        }
        // Links the three modifier nodes head to tail in both directions; only the first two are
        // attached.
        for (i in 0..1) { chain[i].child = chain[i + 1]; chain[i + 1].parent = chain[i] }
        a.chain.head = chain[0]; a.chain.tail = chain[2]
        // Registering a under -5 lets the test see reuse assign a new id and re-key the map.
        a.id = -5; owner.getLayoutNodeMap()[-5] = a
        val t = MultiHolder(root)
        t.insertAt(0, a); t.insertAt(1, b); t.push(a); t.onReuse()
        // Start, reset and end each run over attached nodes 0 and 1 in turn, then refresh walks
        // tail to head over all three, the detached one included.
        assertEquals("s0 s1 r0 r1 e0 e1 f2 f1 f0 ", log.toString())
        assertNotEquals(-5, a.id); assertEquals(mapOf(a.id to a), owner.getLayoutNodeMap())
        a.deactivated = true; t.onReuse()
        assertFalse(a.deactivated); assertEquals("s0 s1 r0 r1 e0 e1 f2 f1 f0 f2 f1 f0 ", log.toString())
        t.endBatch(); assertEquals(1, owner.flushes)
        t.flushPending(); t.insertAt(0, b)
        assertEquals("b", root.names())
    }

    @Test fun scopeLookupsFallBackCurrentIsolationBase() {
        val (base, iso, cur) = scopes()
        val h = MultiHolder(base, iso, cur, 7)
        // Each round sets values on one more scope, base then isolation then current, and the
        // holder must return the newest, so lookups prefer current, then isolation, then base.
        for (s in listOf(base, iso, cur)) {
            s.span = Span(); s.mode = ScopeId(); s.errors = listOf(s); s.fontInfo = FontInfo()
            assertSame(s.span, h.getSpan()); assertSame(s.mode, h.getDirection())
            assertEquals(listOf(s), h.getErrors()); assertSame(s.fontInfo, h.getFontInfo())
        }
        // Annotations have no fallback to base: set only there, the lookup still gives null.
        base.annotations = Meta(); assertNull(h.getAnnotations())
        iso.annotations = Meta(); assertSame(iso.annotations, h.getAnnotations())
        cur.annotations = Meta(); assertSame(cur.annotations, h.getAnnotations())
    }

    @Test fun scopeMergesSortsAndSelectsByType() {
        val (base, iso, cur) = scopes()
        val h = MultiHolder(base, iso, cur, 7)
        base.entries = mapOf("k" to "b", "x" to 1); iso.entries = mapOf("k" to "i"); cur.entries = mapOf("k" to "c", "y" to 2)
        // Current overrides isolation and base for the same key, so k gives "c", while keys found
        // in only one scope are kept.
        assertEquals(mapOf("k" to "c", "x" to 1, "y" to 2), h.collectEntries())
        base.items = listOf(3); iso.items = listOf(1); cur.items = listOf(2)
        assertEquals(listOf(1, 2, 3), h.collectItems())
        base.queued = listOf(3); iso.queued = listOf(1); cur.queued = listOf(2); cur.settings.queueSize = 2
        // current's queueSize of 2 keeps the last two of the sorted 1, 2, 3.
        assertEquals(listOf(2, 3), h.sortedQueue().toList())
        listOf(base, iso, cur).forEach { it.mode = ScopeId() }
        // base's scopeType chooses the scope getNext reads: CURRENT gives cur, ISOLATION gives
        // iso, GLOBAL gives base.
        for ((type, s) in listOf(ScopeType.CURRENT to cur, ScopeType.ISOLATION to iso, ScopeType.GLOBAL to base)) {
            base.settings.scopeType = type
            assertSame(s.mode, h.getNext().secondary)
        }
        val snap = h.buildSnapshot() as CombinedSnapshot
        assertSame(iso.config, snap.isolation); assertSame(ScopeType.GLOBAL, snap.scopeType)
        assertSame(base, (h.clone() as MultiHolder).secondary)
        cur.items = listOf(Any(), Any())
        // Plain Any items cannot be compared, so sorting them must throw ClassCastException.
        assertThrows(ClassCastException::class.java) { h.collectItems() }
    }

    @Test fun perThreadValuesOnTwoThreads() {
        val h = MultiHolder(10)
        h.setCurrentValue("main")
        val (t1, t2) = List(2) { Executors.newSingleThreadExecutor() }
        // Runs f on that executor's single thread and waits, so each call reads or writes that
        // thread's value.
        fun ExecutorService.on(f: () -> Any?) = submit(Callable { f() }).get()
        try {
            t1.on { h.setCurrentValue("a") }
            assertNull(t2.on { h.getCurrentValue() })
            t2.on { h.setCurrentValue("b") }; t1.on { h.setCurrentValue("a2") }
            assertEquals("a2", t1.on { h.getCurrentValue() }); assertEquals("b", t2.on { h.getCurrentValue() })
            assertEquals("main", h.getCurrentValue())
        } finally { t1.shutdown(); t2.shutdown() }
    }

    @Test fun phaseSets() {
        val h = MultiHolder(13)
        val a = TreeNode().apply { anchor = TreeNode() }; val f = TreeNode(); val g = TreeNode()
        assertFalse(h.isEmptyAll())
        h.dispatchByPhase(a, Phase.MEASURE); h.dispatchByPhase(f, Phase.MEASURE); h.dispatchByPhase(g, Phase.PLACE)
        assertTrue(h.isEmptyAll()); assertFalse(h.needsRefresh(a))
        h.dispatchByPhase(a, Phase.LOOKAHEAD_PLACE); h.dispatchByPhase(g, Phase.LOOKAHEAD_MEASURE)
        assertTrue(h.needsRefresh(a)); assertFalse(h.needsRefresh(f))
        fun set(s: Any?) = (s as NodeSet).set.toSet()
        // a has an anchor and f has none, and after MEASURE only f joins secondary; g, dispatched
        // for PLACE and LOOKAHEAD_MEASURE, is in all three sets.
        assertEquals(setOf(a, g), set(h.primary)); assertEquals(setOf(f, g), set(h.secondary)); assertEquals(setOf(a, g), set(h.tertiary))
    }

    @Test fun keyedRemoval() {
        val map = HashMap<Any?, Any?>()
        map["k"] = mutableListOf<Any?>("l1", "l2")
        MultiHolder(map, "k", "l1", 15).removeListener()
        assertEquals(listOf("l2"), map["k"])
        MultiHolder(map, "k", "l2", 15).removeListener()
        // Removing the last listener drops the key rather than leaving an empty list.
        assertFalse(map.containsKey("k"))
    }

    @Test fun staleAndFreshChain() {
        val a = MutableValue("a0"); val b = MutableValue("b0")
        val chain = MultiHolder(a, MultiHolder(b, null))
        assertFalse(chain.checkChain())
        b.value = "b1"
        // The chain reports false until b, the value of its second link, changes, and then reports
        // true.
        assertTrue(chain.checkChain())
    }

    @Test fun replayFailureIsWrappedWithItsOffset() {
        val owner = Owner(); val root = attached(owner)
        val rec = MultiHolder(root as Any?)
        rec.push(root); rec.insertAt(0, "x")
        val e = assertThrows(ApplyException::class.java) { rec.applyChanges(MultiHolder(root), ApplyContext()) }
        assertTrue(e.cause is ClassCastException); assertEquals(2, e.offset)
        assertEquals(3, e.ops.size); assertEquals(2, e.args.size); assertEquals(1, owner.flushes)
        val rec2 = MultiHolder(root as Any?)
        // An extra argument pushed straight into the argument list makes the counts disagree, so
        // replay fails before any operation, at offset 0.
        rec2.push(root); (rec2.tertiary as ArrayList<Any?>).add(root)
        val m = assertThrows(ApplyException::class.java) { rec2.applyChanges(MultiHolder(root), ApplyContext()) }
        assertEquals("Applier operation size mismatch", m.cause!!.message); assertEquals(0, m.offset); assertEquals(2, m.args.size)
    }

    @Test fun treeEditErrors() {
        val t = MultiHolder(Node("r"))
        assertThrows(IndexOutOfBoundsException::class.java) { t.popLast() }
        assertThrows(ClassCastException::class.java) { t.insertAt(0, "x") }
        assertEquals("onReuse is only expected on attached node",
            assertThrows(IllegalArgumentException::class.java) { t.onReuse() }.message)
        assertThrows(CloneNotSupportedException::class.java) { t.clone() }
    }
}
