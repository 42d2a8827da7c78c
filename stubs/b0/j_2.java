// Stand-in for Compose foundation's LazyListScrollPosition (declaration only).
package b0;

public class j_2 {
    /** The first visible item's index and scroll offset (int states). */
    public Object b;
    public Object c;
    /** The key of the first visible item last seen. */
    public Object d;

    /** Requests the position (index, offset). */
    public void e(int index, int offset) {
    }
}
