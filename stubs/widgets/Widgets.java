// Stand-in for Compose foundation's LazyColumn.
package widgets;

import app.actions.Composer;
import app.ui.modifier.Modifier;

import kotlin.jvm.functions.Function1;

public final class Widgets {
    private Widgets() {
    }

    /** content fills an app.lazy.ListContent; the rows are drawn by app.proxy.ItemRowContent over it. */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed) {
    }
}
