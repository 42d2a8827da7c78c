// Stand-in for Compose animation's CubicBezierEasing.
package animation;

/**
 * Stores the points only; it lacks Compose's transform.
 */
public final class CubicBezierEasing implements Easing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
