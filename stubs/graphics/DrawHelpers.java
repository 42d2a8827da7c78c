// Stand-in for Compose ui's graphics helpers (roundToPx, drawPath with defaults).
package graphics;

public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** roundToPx: this stand-in counts one dp as one pixel. */
    public static int roundToPx(float dp, app.ui.unit.Density density) {
        return Math.round(dp);
    }

    /** drawPath(path, brush, alpha, style) with a defaults mask. */
    public static void drawPath(drawing.ContentDrawScope scope, Path path, graphics.Brush brush, float alpha, Object style, int mask) {
    }
}
