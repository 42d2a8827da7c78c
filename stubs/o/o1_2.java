// Stand-in for Compose foundation's scroll dispatcher.
package o;

public class o1_2 {
    /** dispatchScroll(source, delta). */
    public Object a(int source, long delta) {
        return null;
    }
}
