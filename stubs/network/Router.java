// Stand-in for Compose animation's VectorizedFloatAnimationSpec.
package network;

import app.telemetry.TaggedHolder;
import model.Shape;

/**
 * Each method gives 0 or null; Compose computes from anims.
 */
public class Router {
    /** The per-element float specs. */
    public final TaggedHolder anims;

    public Router(TaggedHolder anims) {
        this.anims = anims;
    }

    public long duration(Shape initial, Shape target, Shape initialVelocity) {
        return 0L;
    }

    public Shape endVelocity(Shape initial, Shape target, Shape initialVelocity) {
        return null;
    }

    public Shape valueAt(long playTimeNanos, Shape initial, Shape target, Shape initialVelocity) {
        return null;
    }

    public Shape velocityAt(long playTimeNanos, Shape initial, Shape target, Shape initialVelocity) {
        return null;
    }
}
