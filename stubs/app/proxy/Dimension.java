// Stand-in for Compose's Dp: a length in density-independent pixels.
package app.proxy;

public final class Dimension {
    public final float value;

    public Dimension(int value) {
        this.value = value;
    }
}
