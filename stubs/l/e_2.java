// Stand-in for Compose animation's spring and animateTo helpers.
package l;

import kotlin.coroutines.Continuation;

public final class e_2 {
    private e_2() {}

    /** spring(dampingRatio, stiffness, visibilityThreshold). */
    public static r0_2 k(float dampingRatio, float stiffness, float threshold, int defaults) {
        return new r0_2();
    }

    /** animateTo(target, spec, block): ends at once with the animatable at target; spec and block are not read. */
    public static Object e(j_2 animatable, float target, r0_2 spec, Object block, Continuation continuation) {
        animatable.value = target;
        return kotlin.Unit.INSTANCE;
    }
}
