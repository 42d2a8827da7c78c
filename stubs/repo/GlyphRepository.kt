// Stand-in for emoji2's MetadataRepo (holds the root of the glyph trie).
package repo

import emoji.TrieNode

class GlyphRepository(@JvmField val root: TrieNode)
