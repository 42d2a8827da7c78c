// Stand-in for Compose animation's VectorizedKeyframesSpec.
package model;

import collections.IntList;
import collections.IntMap;

/**
 * Only holds data; Compose's spec also interpolates.
 */
public class Frame {
    public final IntList times;
    public final IntMap values;
    public final int durationMillis;
    public final Mode mode;

    public Frame(IntList times, IntMap values, int durationMillis, Mode mode) {
        this.times = times;
        this.values = values;
        this.durationMillis = durationMillis;
        this.mode = mode;
    }
}
