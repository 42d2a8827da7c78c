// Stand-in for Compose foundation's OffsetNode.
package r;

public class d0_2 {
    /** x in dp. */
    public float o;
    /** y in dp. */
    public float p;
    /** rtlAware. */
    public boolean s;
}
