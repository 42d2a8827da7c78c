// Stand-in for Material 3's LocalContentColor holder (default black, Compose-packed).
package c0;

import graphics.ColorValue;
import runtime.LocalKey;

public final class p_2 {
    public static final LocalKey a = new LocalKey(() -> ColorValue.BLACK);

    private p_2() {
    }
}
