// Stand-in for Compose ui's resolved typeface state (TypefaceResult).
package font;

public class ResolvedFont {
    /** The android.graphics.Typeface. */
    public Object value;
}
