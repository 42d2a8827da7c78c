// Stand-in for Compose ui's Color: a colour packed into a long, sRGB ARGB in the high 32 bits.
package graphics;

public final class ColorValue {
    public static final long BLACK = 0xFF000000L << 32;
    /** The "no colour given" value: the reader falls back to its default. */
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The ARGB int of a packed colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** The colour with its alpha replaced by alpha (0..1); UNSPECIFIED stays as it is. */
    public static long withAlpha(long color, float alpha) {
        if (color == UNSPECIFIED) {
            return color;
        }
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        int argb = (toArgb(color) & 0x00FFFFFF) | (a << 24);
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
