/*
 * Holds the title, icon, click action and change flags of one ActionButton call. When invoked with
 * a composer, it replays that call and ignores its second argument.
 */
package app.proxy;

import app.actions.Composer;
import app.actions.ComposerHelpers;
import app.vector.path.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-invokes ActionButton with the arguments of its last call. */
public final class ActionButtonRestart implements Function2 {
    public final String title;
    public final ImageVector icon;
    public final Function0 onClick;
    public final int changed;

    public ActionButtonRestart(String title, ImageVector icon, Function0 onClick, int changed) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set in the stored flags before they pass through updateChangedFlags.
        ProxyComposables.ActionButton(title, icon, onClick, (Composer) obj, ComposerHelpers.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
