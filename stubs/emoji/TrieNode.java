// Stand-in for emoji2's MetadataRepo.Node (one node of the glyph trie).
package emoji;

import android.util.SparseArray;

public class TrieNode {
    public SparseArray<TrieNode> children;
    public GlyphEntry entry;
}
