// Stand-in for Compose ui's Modifier.Node.
package tree;

public class ModifierNode extends tree.ChainEntry {
    /** kindSet. */
    public int kindSet;
    /** aggregateChildKindSet. */
    public int aggregateChildKindSet;

    /** onDetach. */
    public void onDetach() {
    }
}
