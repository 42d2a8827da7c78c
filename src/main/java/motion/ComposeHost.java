/*
 * A modifier node that joins semantics without clearing or merging descendant semantics and counts
 * as important for bounds. When semantics are applied and when the node detaches, it walks
 * descendant nodes that match TraversalKey.KEY, each time with a different visitor. It holds
 * content set by ComposeNodeFactory.
 */
package motion;

import app.telemetry.SemanticsPropertyReceiver;

import app.ui.defaults.MergedLambda;

import motion.TraversalKey;

import semantics.SemanticsModifierNode;

import tree.ModifierNode;

public final class ComposeHost extends ModifierNode implements SemanticsModifierNode {
    @Override
    public final boolean shouldClearDescendantSemantics() {
        return false;
    }

    @Override
    public final boolean shouldMergeDescendantSemantics() {
        return false;
    }

    /**
     * W and g0 run the same traversal over TraversalKey.KEY, differing only in visitor codes 7 and 8.
     */
    @Override
    public final void applySemantics(SemanticsPropertyReceiver sem) {
        MergedLambda visitor = new MergedLambda(7);
        tree.DelegatableNodes.traverseDescendants(this, TraversalKey.KEY, visitor);
        // getClass throws NullPointerException when content is null, so semantics cannot be
        // applied before content is set.
        content.getClass();
    }

    @Override
    public final boolean isImportantForBounds() {
        return true;
    }

    @Override
    public final void onDetach() {
        // This walk runs on detach, over the same descendants that applySemantics visits.
        MergedLambda visitor = new MergedLambda(8);
        tree.DelegatableNodes.traverseDescendants(this, TraversalKey.KEY, visitor);
    }

    /**
     * Assigned by ComposeNodeFactory on create and again on every update.
     */
    public MergedLambda content;
}
