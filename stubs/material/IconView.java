// Stand-in for Material 3's Icon(ImageVector).
package material;

import app.actions.Composer;
import app.ui.modifier.Modifier;
import app.vector.path.ImageVector;

public final class IconView {
    private IconView() {
    }

    /** tint 0L under the defaults mask means the content colour. */
    public static void draw(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
    }
}
