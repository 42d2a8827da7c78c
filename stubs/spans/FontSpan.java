// Stand-in for Compose ui's TypefaceSpan over an Android Typeface.
package spans;

import android.graphics.Typeface;

public final class FontSpan {
    public final int kind;
    public final Typeface typeface;

    public FontSpan(int kind, Typeface typeface) {
        this.kind = kind;
        this.typeface = typeface;
    }
}
