// Stand-in for Compose ui's Offset helpers on the packed long (x bits high, y bits low).
package graphics;

public final class Offsets {
    private Offsets() {
    }

    /** times(offset, factor). */
    public static long times(long offset, float factor) {
        return pack(Float.intBitsToFloat((int) (offset >>> 32)) * factor, Float.intBitsToFloat((int) offset) * factor);
    }

    /** An offset along one axis (1 horizontal, 2 vertical). */
    public static long alongAxis(int axis, float value) {
        return axis == 1 ? pack(value, 0f) : pack(0f, value);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
