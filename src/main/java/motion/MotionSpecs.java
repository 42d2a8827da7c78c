package motion;

import l.q_2;
import l.v_2;
import l.x0_2;

public abstract class MotionSpecs {
    public static final x0_2 emphasizedSpec;
    public static final x0_2 linearSpec;
    public static final x0_2 standardSpec;

    static {
        // Easing control points are (0.4, 0) and (0.6, 1). The emphasized (150) and standard (120)
        // specs share this easing, and linear uses 120.
        q_2 emphasizedEasing = new q_2(0.4F, 0.0F,
                0.6F, 1.0F);
        linearSpec = new x0_2(120, v_2.a);
        emphasizedSpec = new x0_2(150, emphasizedEasing);
        standardSpec = new x0_2(120, emphasizedEasing);

    }


}
