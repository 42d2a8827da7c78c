// Stand-in for Material 3's CircularProgressIndicator.
package material;

import app.actions.Composer;
import app.ui.modifier.Modifier;

public final class Progress {
    private Progress() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
    }
}
