// Stand-in for Material 3's LocalColorScheme and ColorScheme.fromToken.
package material;

import app.ui.defaults.DefaultValueProvider;

import graphics.ColorValue;

import runtime.LocalKey;

public final class ColorSchemes {
    /** The colour scheme in force; the light scheme by default. */
    public static final LocalKey local = new LocalKey(new DefaultValueProvider(1));

    private ColorSchemes() {
    }

    /** The palette's colour for a colour role of tokens.ButtonTokens. */
    public static long colorFor(Palette palette, Object token) {
        switch ((String) token) {
            case "primary":
                return palette.primary;
            case "onPrimary":
                return palette.onPrimary;
            case "onSurface":
                return palette.onSurface;
            default:
                return ColorValue.UNSPECIFIED;
        }
    }
}
