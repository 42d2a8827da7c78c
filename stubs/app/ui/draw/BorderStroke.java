// Stand-in for Compose foundation's BorderStroke.
package app.ui.draw;

import graphics.Brush;

public final class BorderStroke {
    /** Width in dp. */
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }
}
