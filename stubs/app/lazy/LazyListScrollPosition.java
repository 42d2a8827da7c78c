// Stand-in for Compose foundation's LazyListScrollPosition: the first visible item's index and offset.
package app.lazy;

import app.actions.MutableIntState;

public class LazyListScrollPosition {
    /** The first visible item's index and scroll offset (app.actions.MutableIntState int states). */
    public Object indexState = new MutableIntState();
    public Object scrollOffsetState = new MutableIntState();
    /** The key of the first visible item last seen. */
    public Object lastKnownFirstItemKey;

    /** Requests the position (index, offset). */
    public void requestPosition(int index, int offset) {
        ((MutableIntState) indexState).value = index;
        ((MutableIntState) scrollOffsetState).value = offset;
    }
}
