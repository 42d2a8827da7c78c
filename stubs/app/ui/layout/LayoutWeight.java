// Stand-in for Compose foundation's Modifier.weight in a row or column.
package app.ui.layout;

import app.ui.modifier.Modifier;

public final class LayoutWeight implements Modifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
