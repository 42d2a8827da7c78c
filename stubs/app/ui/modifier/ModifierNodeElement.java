// Stand-in for Compose ui's ModifierNodeElement.
package app.ui.modifier;

public abstract class ModifierNodeElement {
    public ModifierNodeElement() {
    }

    /** create. */
    public abstract v0.k_2 d();

    /** update. */
    public abstract void e(v0.k_2 node);
}
