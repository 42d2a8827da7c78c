/*
 * Replays a ProxyScreen call with its stored view model when invoked with a composer. The second
 * argument is not used.
 */
package app.proxy;

import app.actions.Composer;
import app.actions.ComposerHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes ProxyScreen with the view model of its last call. */
public final class ProxyScreenRestart implements Function2 {
    public final int changed;
    public final ProxyViewModel viewModel;

    public ProxyScreenRestart(int changed, ProxyViewModel viewModel) {
        this.changed = changed;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set in the stored flags before they pass through updateChangedFlags.
        ProxyComposables.ProxyScreen(viewModel, (Composer) obj, ComposerHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
