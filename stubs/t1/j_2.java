// Stand-in for Compose ui's DelegatingNode.
package t1;

public class j_2 extends v0.k_2 {
    /** First delegate. */
    public v0.k_2 p;
}
