// Stand-in for Compose foundation's Modifier.background.
package app.ui.draw;

import app.ui.modifier.Modifier;
import app.ui.shape.Shape;

import graphics.Brush;
import graphics.SolidFill;

public final class Backgrounds {
    private Backgrounds() {
    }

    /** A background filled with a brush inside a shape. */
    public static final class Background implements Modifier {
        public final Brush brush;
        public final Shape shape;

        public Background(Brush brush, Shape shape) {
            this.brush = brush;
            this.shape = shape;
        }
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new Background(new SolidFill(color), shape));
    }

    public static Modifier background(Modifier modifier, Brush brush) {
        // The shape is left null, where Compose's background(brush) defaults to RectangleShape.
        return modifier.then(new Background(brush, null));
    }
}
