// Stand-in for Compose ui's Composer.materialize(Modifier).
package app.ui.materialize;

import app.actions.Composer;
import app.ui.modifier.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** The modifier as the node gets it; composed modifiers are not used, so it is unchanged. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
