// Stand-in for Compose foundation's lazy-layout item animator, reset when a scroll moves the list (declaration only).
package app.lazylayout;

public class LazyLayoutItemAnimator {
    public Object b;

    /** Cancels the pending request. */
    public void reset() {
    }
}
