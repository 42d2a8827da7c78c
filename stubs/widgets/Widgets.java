// Stand-in for Compose foundation's LazyColumn.
package widgets;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.actions.Composer;
import app.lazy.ItemProvider;
import app.lazy.ItemScope;
import app.lazy.ListContent;
import app.proxy.ItemRowContent;
import app.ui.layout.SpacedArrangement;
import app.ui.modifier.Modifier;
import app.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class Widgets {
    private Widgets() {
    }

    /**
     * A ScrollView around a vertical LinearLayout holding every item (all realised, none recycled):
     * content fills an app.lazy.ListContent and each row is drawn by app.proxy.ItemRowContent over an
     * ItemProvider, in a box of its own, in a group keyed by its index.
     */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed) {
        ListContent list = new ListContent();
        content.invoke(list);
        ItemProvider provider = new ItemProvider(list, ItemScope.INSTANCE);
        ScrollView scroll = new ScrollView(composer.getContext());
        LinearLayout column = new LinearLayout(composer.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        LayoutNode node = composer.startNode(column, modifier);
        node.outer = scroll;
        if (verticalArrangement instanceof SpacedArrangement) {
            node.spacing = ((SpacedArrangement) verticalArrangement).space;
        }
        for (int i = 0; i < list.intervals.size; i++) {
            composer.startReplaceGroup(i);
            composer.startNode(new FrameLayout(composer.getContext()), null);
            new ItemRowContent(i, 1, provider).invoke(composer, 0);
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
    }
}
