// Stand-in for Compose foundation's size and padding modifiers and Spacer.
package app.ui.layout;

import app.actions.Composer;
import app.ui.modifier.Modifier;

public final class Sizing {
    public static final FillModifier fillMax = new FillModifier(true, true);
    public static final FillModifier fillWidth = new FillModifier(true, false);

    private Sizing() {
    }

    /** Padding in dp on each side. */
    public static final class Padding implements Modifier {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** Fixed size in dp; NaN leaves that side free. */
    public static final class Size implements Modifier {
        public final float width;
        public final float height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    public static Modifier padding(Modifier modifier, ContentPadding padding) {
        return modifier.then(new Padding(padding.start, padding.top, padding.end, padding.bottom));
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new Padding(all, all, all, all));
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** As paddingSymmetric; a side left out (bit 0 horizontal, bit 1 vertical) is 0 and the caller passes 0. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new Size(Float.NaN, height));
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new Size(size, size));
    }

    public static Modifier width(float width) {
        return new Size(width, Float.NaN);
    }

    /** An empty node taking the space the modifier gives it. */
    public static void spacer(Composer composer, Modifier modifier) {
        composer.emit(new app.ui.node.LayoutNode.Leaf(composer.getContext()), modifier);
    }
}
