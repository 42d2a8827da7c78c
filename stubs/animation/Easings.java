// Stand-in for Compose animation's easing constants.
package animation;

public final class Easings {
    /** FastOutSlowInEasing. */
    public static final Easing fastOutSlowInEasing = new CubicBezierEasing(0.4f, 0f, 0.2f, 1f);

    private Easings() {
    }
}
