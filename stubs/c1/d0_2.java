// Stand-in for Compose ui's graphics helpers (roundToPx, drawPath with defaults).
package c1;

public final class d0_2 {
    private d0_2() {
    }

    /** roundToPx: this stand-in counts one dp as one pixel. */
    public static int c(float dp, o2.c_2 density) {
        return Math.round(dp);
    }

    /** drawPath(path, brush, alpha, style) with a defaults mask. */
    public static void p(t1.g0_2 scope, j_2 path, graphics.Brush brush, float alpha, Object style, int mask) {
    }
}
