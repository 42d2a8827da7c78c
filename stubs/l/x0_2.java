// Stand-in for Compose animation's TweenSpec.
package l;

public final class x0_2 {
    public final int durationMillis;
    public final Easing easing;

    public x0_2(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
