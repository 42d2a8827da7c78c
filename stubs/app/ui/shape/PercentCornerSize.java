// Stand-in for Compose foundation's CornerSize(percent).
package app.ui.shape;

public final class PercentCornerSize implements CornerSize {
    public final int percent;

    public PercentCornerSize(int percent) {
        this.percent = percent;
    }
}
