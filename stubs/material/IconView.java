// Stand-in for Material 3's Icon(ImageVector).
package material;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import app.actions.Composer;
import app.ui.TextKt;
import app.ui.layout.Sizing;
import app.ui.modifier.EmptyModifier;
import app.ui.modifier.Modifier;
import app.vector.path.ImageVector;

import graphics.ColorValue;

public final class IconView {
    private IconView() {
    }

    /** A view drawing the vector in its tint; bit 3 of defaults (or 16L) means the content colour; 24dp unless the modifier sizes it. */
    public static void draw(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        long color = (defaults & 8) != 0 || tint == ColorValue.UNSPECIFIED ? TextKt.contentColor(composer) : tint;
        View view = new VectorView(composer.getContext(), icon, ColorValue.toArgb(color));
        view.setContentDescription(contentDescription);
        Modifier base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.emit(view, Sizing.size(EmptyModifier.INSTANCE, 24).then(base));
    }

    /** Draws an ImageVector scaled to the view. */
    public static final class VectorView extends View {
        public final ImageVector icon;
        public final int argb;

        VectorView(Context context, ImageVector icon, int argb) {
            super(context);
            this.icon = icon;
            this.argb = argb;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            icon.draw(canvas, Math.min(getWidth(), getHeight()), argb);
        }
    }
}
