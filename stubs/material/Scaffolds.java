// Stand-in for Material 3's Scaffold.
package material;

import android.view.Gravity;
import android.widget.FrameLayout;

import app.actions.Composer;
import app.composition.ComposableLambda;
import app.ui.layout.ContentPadding;
import app.ui.layout.Sizing;
import app.ui.modifier.Modifier;
import app.ui.shape.RoundShapes;

import kotlin.jvm.functions.Function2;

public final class Scaffolds {
    private Scaffolds() {
    }

    /** A full-size FrameLayout in containerColor: content (ContentPadding, composer, changed) with no insets, the snackbar host at the bottom. */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, ComposableLambda snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, ComposableLambda content, Composer composer, int changed) {
        FrameLayout frame = new FrameLayout(composer.getContext());
        // Unlike Material 3's Scaffold, ignores modifier, top and bottom bars, FAB, insets and
        // content colour, so content padding is zero.
        Surfaces.open(frame, Sizing.fillMax, RoundShapes.rounded(0), containerColor, null, (Function2) (c, flags) -> {
            content.invoke(new ContentPadding(0, 0, 0, 0), c, 0);
            composer.currentNode().childGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            return snackbarHost.invoke(c, 0);
        }, composer);
    }
}
