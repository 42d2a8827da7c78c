// Stand-in for emoji2's TypefaceEmojiSpan.
package emoji;

public class TypefaceEmojiSpan {
    public TypefaceEmojiSpan(GlyphEntry entry) {
    }
}
