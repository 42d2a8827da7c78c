// Stand-in for Compose ui's Constraints helpers on the packed long.
package o2;

public final class a_2 {
    private a_2() {
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return 0;
    }

    /** minWidth. */
    public static int j(long constraints) {
        return 0;
    }

    /** copy(minWidth, maxWidth, minHeight) with a defaults mask. */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int mask) {
        return constraints;
    }
}
