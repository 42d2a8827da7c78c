// Stand-in for Compose foundation's columnMeasurePolicy.
package app.ui.layout;

import app.actions.Composer;

public final class Columns {
    private Columns() {
    }

    /** The policy of a column arranged from the top. */
    public static ColumnMeasurePolicy columnMeasurePolicy(Composer composer) {
        return new ColumnMeasurePolicy(Arrangements.TOP);
    }
}
