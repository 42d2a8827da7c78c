// Stand-in for Compose ui's Modifier.clip and RectangleShape.
package app.graphics;

import app.ui.modifier.Modifier;
import app.ui.shape.RoundShapes;
import app.ui.shape.Shape;

public final class Clipping {
    public static final Shape RECTANGLE = RoundShapes.rounded(0);

    private Clipping() {
    }

    /** Content clipped to a shape. */
    public static final class Clip implements Modifier {
        public final Shape shape;

        public Clip(Shape shape) {
            this.shape = shape;
        }
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new Clip(shape));
    }
}
