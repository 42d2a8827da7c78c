// Stand-in for Compose ui's DelegatingNode.
package tree;

public class DelegatingNode extends tree.ModifierNode {
    /** First delegate. */
    public tree.ModifierNode delegate;
}
