/*
 * Holds the colours as longs, each made by shifting an ARGB value left by 32 bits. For example,
 * 0xFF2AABEE becomes 0xFF2AABEE00000000, with all low bits zero. Every value here has alpha 0xFF,
 * which is fully opaque. Callers such as the footer turn a value back into an int with
 * ColorValue.toArgb.
 */
package app.ui.theme;

/** The screen's colours, Compose-packed: ARGB in the high 32 bits. */
public final class AppColors {
    public static final long Accent = 0xFF2AABEEL << 32;
    public static final long TextPrimary = 0xFF1B1B1FL << 32;
    public static final long Highlight = 0xFFD32F2FL << 32;
    public static final long Background = 0xFFF5F7FAL << 32;
    public static final long Surface = 0xFFFFFFFFL << 32;
    public static final long Border = 0xFFE0E4EAL << 32;
    public static final long GradientTop = 0xFFE8F4FDL << 32;
    public static final long GradientBottom = 0xFFF5F7FAL << 32;
    public static final long Muted = 0xFF6B7280L << 32;
    public static final long PoolDot = 0xFF22C55EL << 32;
    public static final long PoolText = 0xFF374151L << 32;
    public static final long ItemDot = 0xFF22C55EL << 32;
    public static final long TitleText = 0xFF111827L << 32;
    public static final long DetailText = 0xFF6B7280L << 32;

    private AppColors() {
    }
}
