// Stand-in for Compose animation's spring and animateTo helpers.
package l;

import kotlin.coroutines.Continuation;

public final class e_2 {
    private e_2() {}

    /** spring(dampingRatio, stiffness, visibilityThreshold); set bits of defaults take 1, 1500 and 0.01. */
    public static r0_2 k(float dampingRatio, float stiffness, float threshold, int defaults) {
        return new r0_2((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness,
                (defaults & 4) != 0 ? 0.01f : threshold);
    }

    /**
     * animateTo(target, spec, block): runs the spring in 1 ms steps, without waiting for frames, until value
     * and velocity are within the threshold (at most 100 s), then sets value to target. block is not called.
     */
    public static Object e(j_2 animatable, float target, r0_2 spec, Object block, Continuation continuation) {
        float damping = 2f * spec.dampingRatio * (float) Math.sqrt(spec.stiffness);
        for (int step = 0; step < 100_000; step++) {
            float offset = animatable.value - target;
            if (Math.abs(offset) < spec.visibilityThreshold && Math.abs(animatable.velocity) < spec.visibilityThreshold) {
                break;
            }
            animatable.velocity -= (spec.stiffness * offset + damping * animatable.velocity) * 0.001f;
            animatable.value += animatable.velocity * 0.001f;
        }
        animatable.value = target;
        animatable.velocity = 0f;
        return kotlin.Unit.INSTANCE;
    }
}
