// Stand-in for Compose foundation's CornerSize(dp).
package app.ui.shape;

public final class DpCornerSize implements CornerSize {
    public final float dp;

    public DpCornerSize(float dp) {
        this.dp = dp;
    }
}
