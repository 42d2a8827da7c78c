// Stand-in for Compose ui's FirstBaseline and LastBaseline alignment lines.
package r1;

public final class d_2 {
    /** First baseline. */
    public static final Object a = new Object();
    /** Last baseline. */
    public static final Object b = new Object();

    private d_2() {
    }
}
