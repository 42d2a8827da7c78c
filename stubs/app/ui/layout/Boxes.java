// Stand-in for Compose foundation's Box: the leaf Box(modifier) and the box measure policy.
package app.ui.layout;

import app.actions.Composer;
import app.ui.modifier.Alignment;
import app.ui.modifier.Modifier;

import measure.Measurer;

public final class Boxes {
    private Boxes() {
    }

    public static Measurer boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A box with no content: an empty node, as Sizing.spacer makes. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        Sizing.spacer(composer, modifier);
    }
}
