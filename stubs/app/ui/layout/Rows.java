// Stand-in for Compose foundation's rowMeasurePolicy.
package app.ui.layout;

import app.actions.Composer;
import app.ui.modifier.VerticalAlignment;

public final class Rows {
    private Rows() {
    }

    /**
     * The composer and changed are ignored and nothing is remembered; Compose shares one default
     * policy for Start and Top.
     */
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
