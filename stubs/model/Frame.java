// Stand-in for Compose animation's VectorizedKeyframesSpec.
package model;

import collections.IntList;
import collections.IntMap;

public class Frame {
    public Frame(IntList times, IntMap values, int durationMillis, Mode mode) {
    }
}
