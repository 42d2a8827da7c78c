// Stand-in for Material 3's Surface (plain and clickable).
package material;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.actions.Composer;
import app.ui.draw.BorderStroke;
import app.ui.modifier.Modifier;
import app.ui.node.LayoutNode;
import app.ui.shape.Shape;

import graphics.SolidFill;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A surface is a FrameLayout with its shape, colour and border as background, holding the content. */
public final class Surfaces {
    private Surfaces() {
    }

    /** Bits of defaults follow Material's order: 0 modifier, 1 shape, 2 color, 6 border. */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float elevation, BorderStroke border,
            Function2 content, Composer composer, int changed, int defaults) {
        open(new FrameLayout(composer.getContext()), (defaults & 1) != 0 ? null : modifier, shape, color,
                (defaults & 64) != 0 ? null : border, content, composer);
    }

    /** A clickable surface; bit 2 of defaults set means enabled = true. */
    public static void clickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float elevation, Object border, Function2 content, Composer composer, int changed, int defaults) {
        FrameLayout view = new FrameLayout(composer.getContext());
        view.setOnClickListener(v -> onClick.invoke());
        view.setEnabled((defaults & 4) != 0 || enabled);
        open(view, (defaults & 2) != 0 ? null : modifier, shape, color, (defaults & 256) != 0 ? null : (BorderStroke) border, content,
                composer);
    }

    static void open(ViewGroup view, Modifier modifier, Shape shape, long color, BorderStroke border, Function2 content,
            Composer composer) {
        view.setBackground(LayoutNode.drawable(composer.getContext(), new SolidFill(color), shape, border));
        composer.startNode(view, modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
