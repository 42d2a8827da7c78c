// Stand-in for emoji2's TypefaceEmojiSpan.
package f3;

import emoji.GlyphEntry;

public class u_2 {
    public u_2(GlyphEntry entry) {
    }
}
