// Stand-in for Compose foundation's pending scroll request holder (declaration only).
package app.lazylayout;

public class LazyLayoutItemAnimator {
    public Object b;

    /** Cancels the pending request. */
    public void reset() {
    }
}
