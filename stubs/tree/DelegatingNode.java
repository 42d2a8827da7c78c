// Stand-in for Compose ui's DelegatingNode.
package tree;

public class DelegatingNode extends v0.k_2 {
    /** First delegate. */
    public v0.k_2 p;
}
