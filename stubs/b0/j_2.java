// Stand-in for Compose foundation's LazyListScrollPosition: the first visible item's index and offset.
package b0;

import app.actions.m1_2;

public class j_2 {
    /** The first visible item's index and scroll offset (app.actions.m1_2 int states). */
    public Object b = new m1_2();
    public Object c = new m1_2();
    /** The key of the first visible item last seen. */
    public Object d;

    /** Requests the position (index, offset). */
    public void e(int index, int offset) {
        ((m1_2) b).value = index;
        ((m1_2) c).value = offset;
    }
}
