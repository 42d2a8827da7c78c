// Stand-in for Compose ui's Modifier.Node.
package v0;

public class k_2 extends tree.ChainEntry {
    /** kindSet. */
    public int c;
    /** aggregateChildKindSet. */
    public int d;

    /** onDetach. */
    public void g0() {
    }
}
