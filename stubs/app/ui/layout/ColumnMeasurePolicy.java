// Stand-in for Compose foundation's column measure policy: children one under another.
package app.ui.layout;

import measure.Measurer;

public final class ColumnMeasurePolicy implements Measurer {
    public final VerticalArrangement arrangement;

    public ColumnMeasurePolicy(VerticalArrangement arrangement) {
        this.arrangement = arrangement;
    }
}
