// Stand-in for Compose animation's keyframe value with its easing.
package model;

public class Defaults {
    public Defaults(Shape value, Object easing) {
    }
}
