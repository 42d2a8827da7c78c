// Stand-in for Compose ui's ModifierNodeElement.
package app.ui.modifier;

public abstract class ModifierNodeElement {
    public ModifierNodeElement() {
    }

    /** create. */
    public abstract tree.ModifierNode d();

    /** update. */
    public abstract void e(tree.ModifierNode node);
}
