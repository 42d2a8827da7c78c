// Stand-in for Compose animation's spring and animateTo helpers.
package animation;

import kotlin.coroutines.Continuation;

public final class AnimationHelpers {
    private AnimationHelpers() {}

    /** spring(dampingRatio, stiffness, visibilityThreshold). */
    public static SpringSpec spring(float dampingRatio, float stiffness, float threshold, int defaults) {
        return new SpringSpec();
    }

    /** animateTo(target, spec, block): ends at once with the animatable at target; spec and block are not read. */
    public static Object animateTo(Animatable animatable, float target, SpringSpec spec, Object block, Continuation continuation) {
        animatable.value = target;
        return kotlin.Unit.INSTANCE;
    }
}
