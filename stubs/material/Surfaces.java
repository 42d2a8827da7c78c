// Stand-in for Material 3's Surface (plain and clickable).
package material;

import app.actions.Composer;
import app.ui.draw.BorderStroke;
import app.ui.modifier.Modifier;
import app.ui.shape.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float elevation, BorderStroke border,
            Function2 content, Composer composer, int changed, int defaults) {
    }

    /** enabled is true when bit 2 of defaults is set. */
    public static void clickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float elevation, Object border, Function2 content, Composer composer, int changed, int defaults) {
    }
}
