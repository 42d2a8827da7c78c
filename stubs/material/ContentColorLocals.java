// Stand-in for Material 3's LocalContentColor holder (default black, Compose-packed).
package material;

import graphics.ColorValue;
import runtime.LocalKey;

public final class ContentColorLocals {
    public static final LocalKey LocalContentColor = new LocalKey(() -> ColorValue.BLACK);

    private ContentColorLocals() {
    }
}
