// Stand-in for Compose animation's keyframe value with its easing.
package model;

public class Defaults {
    public final Shape value;
    public final Object easing;

    public Defaults(Shape value, Object easing) {
        this.value = value;
        this.easing = easing;
    }
}
