// Stand-in for Compose's TextStyle.
package app.text;

public final class TextAppearance {
    public static final TextAppearance DEFAULT = new TextAppearance();

    /** Merges other over this style; this plain style sets nothing itself, so other wins when given. */
    public TextAppearance merge(TextAppearance other) {
        return other == null ? this : other;
    }
}
