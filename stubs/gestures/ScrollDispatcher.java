// Stand-in for Compose foundation's scroll dispatcher.
package gestures;

public class ScrollDispatcher {
    /** dispatchScroll(source, delta). */
    public Object a(int source, long delta) {
        return null;
    }
}
