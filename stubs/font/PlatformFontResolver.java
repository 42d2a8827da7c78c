// Stand-in for Compose ui's platform FontFamily.Resolver.
package font;

import android.graphics.Typeface;

public final class PlatformFontResolver implements FontResolver {
    /** The default typeface, bold from weight 600, italic for style 1; family and synthesis are not read. */
    @Override
    public ResolvedFont resolve(Family family, Weight weight, int style, int synthesis) {
        ResolvedFont font = new ResolvedFont();
        font.value = Typeface.create(Typeface.DEFAULT,
                (weight.weight >= 600 ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0));
        return font;
    }
}
