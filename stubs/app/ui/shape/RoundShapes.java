// Stand-in for Compose foundation's CircleShape and RoundedCornerShape(dp).
package app.ui.shape;

public final class RoundShapes {
    public static final RoundedShape CIRCLE = rounded(new PercentCornerSize(50));

    private RoundShapes() {
    }

    /** Every corner rounded by radius dp. */
    public static RoundedShape rounded(float radius) {
        return rounded(new DpCornerSize(radius));
    }

    private static RoundedShape rounded(CornerSize corner) {
        return new RoundedShape(corner, corner, corner, corner);
    }
}
