package footer;

import app.actions.Composer;
import app.ui.modifier.Modifier;

/** The line at the bottom of the proxy screen. */
public final class Footer {
    public static final Footer INSTANCE = new Footer();

    private Footer() {
    }

    public void show(Modifier modifier, Composer composer, int changed) {
    }
}
