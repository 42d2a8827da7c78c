// Stand-in for Compose ui's SolidColor brush.
package graphics;

public final class SolidFill extends Brush {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
