// Stand-in for Compose foundation's scroll dispatcher.
package gestures;

public class ScrollDispatcher {
    /** dispatchScroll(source, delta). */
    public Object dispatchScroll(int source, long delta) {
        return null;
    }
}
