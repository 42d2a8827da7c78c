// Stand-in for Compose foundation's LazyListState: the first visible item and its offset.
package app.lazy;

import tree.TreeNode;

public final class ScrollPosition {
    /** The first visible item's index and offset; a scroll request moves it. */
    public final app.lazy.LazyListScrollPosition scrollPosition = new app.lazy.LazyListScrollPosition();
    /** The item placement animator, reset when a scroll request moves the list. */
    public final app.lazylayout.LazyLayoutItemAnimator itemAnimator = new app.lazylayout.LazyLayoutItemAnimator();
    /** The list's layout node, remeasured after a scroll request; null before the first layout. */
    public TreeNode remeasurement;

    public ScrollPosition(int index, int offset) {
        scrollPosition.requestPosition(index, offset);
    }
}
