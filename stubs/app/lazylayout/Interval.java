// Stand-in for Compose foundation's IntervalList.Interval.
package app.lazylayout;

import app.lazy.ListInterval;

public final class Interval {
    public final int startIndex;
    public final int size;
    public final ListInterval value;

    /**
     * Unlike Compose, there is no check here; Compose throws on a negative startIndex or a size
     * below one.
     */
    public Interval(int startIndex, int size, ListInterval value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
