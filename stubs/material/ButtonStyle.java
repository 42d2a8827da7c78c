// Stand-in for Material 3's ButtonDefaults.
package material;

import app.ui.layout.ContentPadding;

public final class ButtonStyle {
    /** 24dp at the sides, 8dp above and below. */
    public static final ContentPadding contentPadding = new ContentPadding(24, 8, 24, 8);

    private ButtonStyle() {
    }
}
