// Stand-in for Material 3's Scaffold.
package material;

import app.actions.Composer;
import app.composition.ComposableLambda;
import app.ui.modifier.Modifier;

import kotlin.jvm.functions.Function2;

public final class Scaffolds {
    private Scaffolds() {
    }

    /** content is called with (ContentPadding, composer, changed); the snackbar host sits at the bottom. */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, ComposableLambda snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, ComposableLambda content, Composer composer, int changed) {
    }
}
