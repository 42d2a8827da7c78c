// Stand-in for Compose ui's Alignment companion constants.
package app.ui.modifier;

import android.view.Gravity;

public final class Alignments {
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment TOP = new VerticalAlignment(Gravity.TOP);

    private Alignments() {
    }
}
