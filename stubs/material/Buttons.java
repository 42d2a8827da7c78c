// Stand-in for Material 3's Button.
package material;

import app.actions.Composer;
import app.composition.ComposableLambda;
import app.ui.modifier.Modifier;
import app.ui.shape.Shape;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    private Buttons() {
    }

    /** A clickable button whose content (RowArea, composer, changed) is laid out in a row. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors, Object elevation,
            Object border, ComposableLambda content, Composer composer, int changed, int defaults) {
    }
}
