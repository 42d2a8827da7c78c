// Stand-in for emoji2's ProcessorSm (the state of a walk through the glyph trie).
package emoji;

public class MatchState {
    private final TrieNode root;
    public TrieNode current;
    public TrieNode matched;
    /** 1 idle, 2 walking. */
    public int mode = 1;
    public int count;
    public int lastCodePoint;

    public MatchState(TrieNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        mode = 1;
        current = root;
        count = 0;
    }

    /** A one-code-point match is complete if its emoji is shown as emoji by default or was followed by FE0F. */
    public boolean isComplete() {
        return current.entry.defaultEmoji || lastCodePoint == 0xFE0F;
    }
}
