// Stand-in for Compose foundation's MutableIntervalList: runs of items, one after another.
package app.intervals;

import app.lazy.ListInterval;
import app.lazylayout.Interval;

import java.util.ArrayList;

public final class IntervalList {
    private final ArrayList<Interval> intervals = new ArrayList<>();
    /** Items in all intervals. */
    public int size;

    public void add(int count, ListInterval value) {
        intervals.add(new Interval(size, count, value));
        size += count;
    }

    /** The interval holding item index. */
    public Interval get(int index) {
        for (Interval interval : intervals) {
            if (index < interval.startIndex + interval.size) {
                return interval;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
    }
}
