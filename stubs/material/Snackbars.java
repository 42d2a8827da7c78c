// Stand-in for Material 3's SnackbarHost.
package material;

import android.widget.TextView;

import app.actions.Composer;
import app.ui.SnackbarHostState;
import app.ui.layout.Sizing;
import app.ui.modifier.EmptyModifier;
import app.ui.node.LayoutNode;

public final class Snackbars {
    private Snackbars() {
    }

    /** Shows the state's current message, if any, as a dark bar of white text. */
    public static void host(SnackbarHostState state, Composer composer, int changed) {
        Object message = state.currentMessage.getValue();
        if (message != null) {
            TextView bar = new TextView(composer.getContext());
            bar.setText((String) message);
            bar.setTextColor(0xFFFFFFFF);
            bar.setBackgroundColor(0xFF323232);
            int pad = LayoutNode.dp(composer.getContext(), 14);
            bar.setPadding(pad, pad, pad, pad);
            composer.emit(bar, Sizing.padding(Sizing.fillWidth, 12));
        }
    }
}
