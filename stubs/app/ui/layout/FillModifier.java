// Stand-in for Compose foundation's fillMaxSize/fillMaxWidth modifier.
package app.ui.layout;

import app.ui.modifier.Modifier;

/**
 * Fills the whole axis, unlike Compose's fill modifiers, which also take a fraction.
 */
public final class FillModifier implements Modifier {
    public final boolean width;
    public final boolean height;

    public FillModifier(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }
}
