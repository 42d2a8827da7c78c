// Stand-in for Material 3's CircularProgressIndicator.
package material;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import app.actions.Composer;
import app.ui.layout.Sizing;
import app.ui.modifier.EmptyModifier;
import app.ui.modifier.Modifier;
import app.ui.node.LayoutNode;

import graphics.ColorValue;

public final class Progress {
    private Progress() {
    }

    /**
     * An indeterminate ProgressBar drawn as a three-quarter ring in color; bits of defaults: 0 no
     * modifier (40dp), 2 the default 4dp stroke.
     */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        ProgressBar bar = new ProgressBar(composer.getContext());
        bar.setIndeterminate(true);
        // Track colour, stroke cap and gap size are ignored and the arc is a fixed 270 degrees,
        // while Material 3's indicator draws a track and animates its sweep.
        bar.setIndeterminateDrawable(new Ring(ColorValue.toArgb(color), LayoutNode.dp(composer.getContext(), (defaults & 4) != 0 ? 4 : strokeWidth)));
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.emit(bar, Sizing.size(EmptyModifier.INSTANCE, 40).then(base));
    }

    /** A 270-degree ring inside the bounds. */
    static final class Ring extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Ring(int argb, float stroke) {
            paint.setColor(argb);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            RectF bounds = new RectF(getBounds());
            bounds.inset(paint.getStrokeWidth() / 2, paint.getStrokeWidth() / 2);
            canvas.drawArc(bounds, -90, 270, false, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
