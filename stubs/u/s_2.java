// Stand-in for Compose foundation's pending scroll request holder (declaration only).
package u;

public class s_2 {
    public Object b;

    /** Cancels the pending request. */
    public void c() {
    }
}
