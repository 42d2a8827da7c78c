// Stand-in for a Compose node that animates a value with an Animatable (declaration only).
package app.core;

public class AnimatedValueNode {
    public Object animatable;
}
