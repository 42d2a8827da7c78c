// Stand-in for Compose foundation's row measure policy: children side by side.
package app.ui.layout;

import app.ui.modifier.VerticalAlignment;

import measure.Measurer;

public final class RowMeasurePolicy implements Measurer {
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment alignment;

    public RowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
