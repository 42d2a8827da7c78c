// Stand-in for emoji2's TypefaceEmojiSpan.
package emoji;

import emoji.GlyphEntry;

public class TypefaceEmojiSpan {
    public TypefaceEmojiSpan(GlyphEntry entry) {
    }
}
