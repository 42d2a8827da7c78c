/*
 * Exercises MultiHolder under Robolectric in three roles: emoji segmentation over a small trie, a
 * locale list cached until the default locale changes, and a priority-based request registry. The
 * trie maps a, bc and d to glyph entries. A TextPaint that counts hasGlyph calls and accepts only
 * "a" shows how often rendering is checked. Hits joins each matched substring and can stop the
 * scan after a set number of matches, and the entries' flags are asserted after segmentation.
 */
package ui.node

import android.text.TextPaint
import android.util.SparseArray
import emoji.GlyphChecker
import emoji.GlyphEntry
import emoji.MatchCallback
import emoji.TrieNode
import host.Host
import locks.LockToken
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repo.GlyphRepository
import requests.*
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NodeHolderAndroidTest {
    private class Hits(val stopAfter: Int = Int.MAX_VALUE) : MatchCallback {
        val hits = mutableListOf<String>()
        override fun onMatch(seq: CharSequence, start: Int, end: Int, entry: GlyphEntry): Boolean {
            // Returning false stops the scan, so Hits(1) ends it at the first match.
            hits.add(seq.substring(start, end)); return hits.size < stopAfter
        }
        override fun result() = hits.joinToString(",")
    }

    private fun node(entry: GlyphEntry?, vararg kids: Pair<Char, TrieNode>) = TrieNode().apply {
        this.entry = entry
        // Children are keyed by char code; a leaf keeps its default children.
        if (kids.isNotEmpty()) children = SparseArray<TrieNode>().apply { kids.forEach { put(it.first.code, it.second) } }
    }

    private val ea = GlyphEntry().apply { defaultEmoji = true }
    private val ebc = GlyphEntry()
    private val ed = GlyphEntry()
    private val root = node(null, 'a' to node(ea), 'b' to node(null, 'c' to node(ebc)), 'd' to node(ed))
    private var asked = 0
    private val paint = object : TextPaint() {
        override fun hasGlyph(s: String): Boolean { asked++; return s == "a" }
    }

    private fun holder(vararg excluded: String) = MultiHolder(GlyphRepository(root), LockToken(0), GlyphChecker(paint),
        excluded.map { it.codePoints().toArray() }.toSet())

    private fun MultiHolder.all(s: String, max: Int = 9, cb: Hits = Hits()) = segmentText(s, 0, s.length, max, true, cb)

    @Test fun segmentsTextWithTheTrieAndAnExclusion() {
        val h = holder("bc")
        // Flags are already set on ebc when the holder is built, before any text is scanned.
        assertEquals(4, ebc.flags)
        val text = "xa bcd\uFE0F!bc"
        assertEquals("a,bc,d\uFE0F,bc", h.all(text))
        // With the flag false the leading a is not reported, while bc and d with U+FE0F still are.
        assertEquals("bc,d\uFE0F,bc", h.segmentText(text, 0, text.length, 9, false, Hits()))
        // Only three hasGlyph calls are made across both scans, fewer than their seven matches.
        assertEquals(2, ea.flags); assertEquals(5, ebc.flags); assertEquals(1, ed.flags); assertEquals(3, asked)
    }

    @Test fun segmentRules() {
        val h = holder("")
        // U+FE0E between b and c breaks the match and U+FE0F does not; a bare d followed by ! is
        // not reported.
        assertEquals("b\uFE0Fc", h.all("d!b\uFE0Ec b\uFE0Fc"))
        assertEquals("a", h.all("aaa", 1))
        assertEquals("a", h.all("aaa", cb = Hits(1)))
        assertEquals("", h.all(""))
    }

    @Test fun localesCachedUntilDefaultChanges() {
        val saved = Locale.getDefault()
        try {
            val h = MultiHolder(0)
            Locale.setDefault(Locale.FRANCE)
            val first = h.getLocales()
            assertSame(first, h.getLocales()); assertEquals(Locale.FRANCE, first.items[0].locale)
            Locale.setDefault(Locale.JAPAN)
            assertEquals(Locale.JAPAN, h.getLocales().items[0].locale)
            assertThrows(ClassCastException::class.java) { MultiHolder(13).getLocales() }
        } finally { Locale.setDefault(saved) }
    }

    @Test fun prioritiesZeroOneAndUnsupported() {
        val h = MultiHolder(Host())
        val reg = h.tertiary as Registry
        val (i0, i1, i2) = List(3) { RequestItem() }
        // Only priorities 0 and 1 register, and i0, added at both, counts once.
        h.addWithPriority(i0, 0); h.addWithPriority(i1, 1); h.addWithPriority(i0, 1); h.addWithPriority(i2, 2)
        assertEquals(listOf(i0, i1), reg.registered)
        val events = mutableListOf<Any>()
        reg.dispatcher = EventDispatcher { _, e -> events.add(e) }
        val spec = RequestSpec(); val opts = RequestOptions()
        h.startRequest(spec, opts); h.startRequest(RequestSpec(), null)
        // The first spec is kept after the second call, and the call with null options sends no
        // event.
        assertSame(spec, reg.spec); assertEquals(-1, reg.state); assertSame(opts, (events.single() as OptionsEvent).options)
    }
}
