// Stand-in for Material 3's Button.
package material;

import android.view.Gravity;
import android.widget.LinearLayout;

import app.actions.Composer;
import app.composition.ComposableLambda;
import app.text.TextAppearance;
import app.ui.layout.RowArea;
import app.ui.layout.ContentPadding;
import app.ui.node.LayoutNode;
import app.ui.modifier.Modifier;
import app.ui.shape.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import motion.ComposeUtils;

public final class Buttons {
    private Buttons() {
    }

    /**
     * A clickable horizontal LinearLayout in the container colour of colors (the disabled one when
     * not enabled), padded by ButtonStyle.contentPadding; content (RowArea, composer, changed) runs
     * with the content colour provided through ComposeUtils.renderContent.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors, Object elevation,
            Object border, ComposableLambda content, Composer composer, int changed, int defaults) {
        android.content.Context context = composer.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setEnabled(enabled);
        row.setOnClickListener(v -> onClick.invoke());
        // Fixed padding, whereas Material 3's Button takes a contentPadding argument.
        ContentPadding p = ButtonStyle.contentPadding;
        row.setPadding(LayoutNode.dp(context, p.start), LayoutNode.dp(context, p.top), LayoutNode.dp(context, p.end),
                LayoutNode.dp(context, p.bottom));
        // Unlike Material 3's Button, elevation, border and defaults are ignored and no minimum
        // size is set.
        Surfaces.open(row, modifier, shape, enabled ? colors.container : colors.disabledContainer, null, (Function2) (c, flags) -> {
            ComposableLambda body = new ComposableLambda(content.key, true, (Function2) (c2, f2) -> {
                content.invoke(RowArea.INSTANCE, c2, 0);
                return Unit.INSTANCE;
            });
            ComposeUtils.renderContent(enabled ? colors.content : colors.disabledContent, TextAppearance.DEFAULT, body, (Composer) c, 0);
            return Unit.INSTANCE;
        }, composer);
    }
}
