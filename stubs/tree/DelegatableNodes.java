// Stand-in for Compose ui's DelegatableNode helpers.
package tree;

import kotlin.jvm.functions.Function1;
import semantics.SemanticsModifierNode;

public final class DelegatableNodes {
    private DelegatableNodes() {
    }

    /** traverseDescendants(node, key, visitor). */
    public static void traverseDescendants(tree.ModifierNode node, Object key, Function1 visitor) {
    }

    /** invalidateSemantics. */
    public static void invalidateSemantics(SemanticsModifierNode node) {
    }

    /** requireCoordinator(node, kind): the coordinator of node for that kind. */
    public static Object requireCoordinator(Object node, int kind) {
        return null;
    }

    /** Pops the last node of stack; null when stack is null or empty. */
    public static tree.ModifierNode pop(collections.MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        int last = --stack.size;
        tree.ModifierNode node = (tree.ModifierNode) stack.content[last];
        stack.content[last] = null;
        return node;
    }
}
