// Stand-in for Compose animation's TweenSpec.
package animation;

/**
 * Has no delay, unlike Compose's TweenSpec.
 */
public final class TweenSpec {
    public final int durationMillis;
    public final Easing easing;

    public TweenSpec(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
