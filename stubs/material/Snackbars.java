// Stand-in for Material 3's SnackbarHost.
package material;

import app.actions.Composer;
import app.ui.SnackbarHostState;

public final class Snackbars {
    private Snackbars() {
    }

    /** Shows the state's current message. */
    public static void host(SnackbarHostState state, Composer composer, int changed) {
    }
}
