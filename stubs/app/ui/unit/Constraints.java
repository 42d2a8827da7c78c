// Stand-in for Compose ui's Constraints helpers on the packed long.
package app.ui.unit;

/** Packs minWidth, maxWidth, minHeight and maxHeight in 16 bits each, from the low bits up. */
public final class Constraints {
    private Constraints() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & 0xFFFFL) | (maxWidth & 0xFFFFL) << 16 | (minHeight & 0xFFFFL) << 32
                | (maxHeight & 0xFFFFL) << 48;
    }

    /** maxWidth. */
    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 16 & 0xFFFF);
    }

    /** minWidth. */
    public static int minWidth(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    /** copy(minWidth, maxWidth, minHeight); mask bits 0-2 keep those of constraints, and maxHeight is kept. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int mask) {
        return of((mask & 1) != 0 ? minWidth(constraints) : minWidth, (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? (int) (constraints >>> 32 & 0xFFFF) : minHeight, (int) (constraints >>> 48));
    }
}
