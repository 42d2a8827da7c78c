// Stand-in for Compose foundation's box measure policy: children stacked at one alignment.
package app.ui.layout;

import app.ui.modifier.Alignment;

import measure.Measurer;

public final class BoxMeasurePolicy implements Measurer {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
