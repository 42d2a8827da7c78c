// Stand-in for Compose ui's Offset helpers on the packed long.
package b1;

public final class b_2 {
    private b_2() {
    }

    /** times(offset, factor). */
    public static long g(long offset, float factor) {
        return offset;
    }

    /** An offset along one axis (1 horizontal, 2 vertical). */
    public static long a(int axis, float value) {
        return 0L;
    }
}
