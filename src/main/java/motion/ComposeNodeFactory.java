/*
 * A modifier element that creates and updates ComposeHost nodes carrying its content. create makes
 * a host holding the content. update writes the content into an existing host and invalidates its
 * semantics so that applySemantics runs again with it.
 */
package motion;

import app.ui.defaults.MergedLambda;

import app.ui.modifier.ModifierNodeElement;

import tree.ModifierNode;

public final class ComposeNodeFactory extends ModifierNodeElement {
    public final MergedLambda content;

    public ComposeNodeFactory(MergedLambda content) {
        super();
        this.content = content;
    }

    @Override
    public final ModifierNode create() {
        ComposeHost ch = new ComposeHost();
        ch.content = content;
        return ch;
    }

    @Override
    public final void update(ModifierNode node) {
        ComposeHost root = (ComposeHost) node;
        root.content = content;
        tree.DelegatableNodes.invalidateSemantics(root);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ComposeNodeFactory) {
                MergedLambda otherContent = ((ComposeNodeFactory) other).content;
                // Equality is by reference to content, not content.equals, so two factories built
                // from the same lambda instance are equal.
                if (this.content == otherContent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Identical content references give identical hash codes, which keeps hashCode consistent
        // with equals.
        return content.hashCode();
    }
}
