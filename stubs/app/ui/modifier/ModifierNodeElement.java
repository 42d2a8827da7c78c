// Stand-in for Compose ui's ModifierNodeElement.
package app.ui.modifier;

public abstract class ModifierNodeElement {
    public ModifierNodeElement() {
    }

    /** create. */
    public abstract tree.ModifierNode create();

    /** update. */
    public abstract void update(tree.ModifierNode node);
}
