// Stand-in for Material 3's baseline light colour tokens (ColorLightTokens), Compose-packed (ARGB in the high 32 bits).
package app.tokens;

public final class LightColorTokens {
    public static final long primary = 0xFF6750A400000000L;
    public static final long onPrimary = 0xFFFFFFFF00000000L;
    public static final long primaryContainer = 0xFFEADDFF00000000L;
    public static final long onPrimaryContainer = 0xFF4F378B00000000L;
    public static final long inversePrimary = 0xFFD0BCFF00000000L;
    public static final long secondary = 0xFF625B7100000000L;
    public static final long onSecondary = 0xFFFFFFFF00000000L;
    public static final long secondaryContainer = 0xFFE8DEF800000000L;
    public static final long onSecondaryContainer = 0xFF4A445800000000L;
    public static final long tertiary = 0xFF7D526000000000L;
    public static final long onTertiary = 0xFFFFFFFF00000000L;
    public static final long tertiaryContainer = 0xFFFFD8E400000000L;
    public static final long onTertiaryContainer = 0xFF633B4800000000L;
    public static final long background = 0xFFFEF7FF00000000L;
    public static final long onBackground = 0xFF1D1B2000000000L;
    public static final long surface = 0xFFFEF7FF00000000L;
    public static final long onSurface = 0xFF1D1B2000000000L;
    public static final long surfaceVariant = 0xFFE7E0EC00000000L;
    public static final long onSurfaceVariant = 0xFF49454F00000000L;
    public static final long inverseSurface = 0xFF322F3500000000L;
    public static final long inverseOnSurface = 0xFFF5EFF700000000L;
    public static final long error = 0xFFB3261E00000000L;
    public static final long onError = 0xFFFFFFFF00000000L;
    public static final long errorContainer = 0xFFF9DEDC00000000L;
    public static final long onErrorContainer = 0xFF8C1D1800000000L;
    public static final long outline = 0xFF79747E00000000L;
    public static final long outlineVariant = 0xFFCAC4D000000000L;
    public static final long scrim = 0xFF00000000000000L;
    public static final long surfaceBright = 0xFFFEF7FF00000000L;
    public static final long surfaceDim = 0xFFDED8E100000000L;
    public static final long surfaceContainer = 0xFFF3EDF700000000L;
    public static final long surfaceContainerHigh = 0xFFECE6F000000000L;
    public static final long surfaceContainerHighest = 0xFFE6E0E900000000L;
    public static final long surfaceContainerLow = 0xFFF7F2FA00000000L;
    public static final long surfaceContainerLowest = 0xFFFFFFFF00000000L;
    public static final long primaryFixed = 0xFFEADDFF00000000L;
    public static final long primaryFixedDim = 0xFFD0BCFF00000000L;
    public static final long onPrimaryFixed = 0xFF21005D00000000L;
    public static final long onPrimaryFixedVariant = 0xFF4F378B00000000L;
    public static final long secondaryFixed = 0xFFE8DEF800000000L;
    public static final long secondaryFixedDim = 0xFFCCC2DC00000000L;
    public static final long onSecondaryFixed = 0xFF1D192B00000000L;
    public static final long onSecondaryFixedVariant = 0xFF4A445800000000L;
    public static final long tertiaryFixed = 0xFFFFD8E400000000L;
    public static final long tertiaryFixedDim = 0xFFEFB8C800000000L;
    public static final long onTertiaryFixed = 0xFF31111D00000000L;
    public static final long onTertiaryFixedVariant = 0xFF633B4800000000L;

    private LightColorTokens() {
    }
}
