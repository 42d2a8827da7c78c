/*
 * Holds three shared tween specs, built once when the class loads.
 */
package motion;

import animation.CubicBezierEasing;
import animation.Easings;
import animation.TweenSpec;

public abstract class MotionSpecs {
    public static final TweenSpec emphasizedSpec;
    public static final TweenSpec linearSpec;
    public static final TweenSpec standardSpec;

    static {
        // The cubic curve has control points (0.4, 0) and (0.6, 1) and is shared by emphasizedSpec
        // and standardSpec.
        CubicBezierEasing emphasizedEasing = new CubicBezierEasing(0.4F, 0.0F,
                0.6F, 1.0F);
        // linearSpec pairs duration 120 with fastOutSlowInEasing; standardSpec has the same
        // duration with the custom curve, and emphasizedSpec uses 150.
        linearSpec = new TweenSpec(120, Easings.fastOutSlowInEasing);
        emphasizedSpec = new TweenSpec(150, emphasizedEasing);
        standardSpec = new TweenSpec(120, emphasizedEasing);

    }


}
