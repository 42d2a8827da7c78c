/*
 * Draws the snackbar host for the shared snackbar state and passes it 0 as its flags, unless the
 * composer says the group can be skipped.
 */
package app.proxy;

import app.actions.Composer;
import app.ui.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Snackbars;

/** The scaffold's snackbar host over the screen's snackbar state. */
public final class SnackbarHostContent implements Function2 {
    public final SnackbarHostState state;

    public SnackbarHostContent(SnackbarHostState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Flags 2 pass (0, false). When shouldExecute answers false, the group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Snackbars.host(state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
