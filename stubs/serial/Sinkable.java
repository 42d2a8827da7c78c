// Stand-in for Compose animation's VectorizedAnimationSpec.
package serial;

import model.Shape;

public interface Sinkable {
    boolean isEnabled();

    long interpolate(Shape initial, Shape target, Shape initialVelocity);

    Shape transform(Shape initial, Shape target, Shape initialVelocity);

    Shape sample(long playTimeNanos, Shape initial, Shape target, Shape initialVelocity);

    Shape sampleAt(long playTimeNanos, Shape initial, Shape target, Shape initialVelocity);
}
