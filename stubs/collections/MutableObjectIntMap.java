// Stand-in for androidx.collection's MutableObjectIntMap.
package collections;

import java.util.Arrays;

public class MutableObjectIntMap {
    private Object[] keys = new Object[0];
    /** Values by slot index. */
    public int[] values = new int[0];

    /** Clears the map. */
    public void clear() {
        keys = new Object[0];
        values = new int[0];
    }

    /** The slot index of key, or -1. */
    public int findKeyIndex(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (java.util.Objects.equals(keys[i], key)) return i;
        }
        return -1;
    }

    /** Sets key to value. */
    public void put(int value, Object key) {
        int slot = findKeyIndex(key);
        if (slot < 0) {
            slot = keys.length;
            keys = Arrays.copyOf(keys, slot + 1);
            values = Arrays.copyOf(values, slot + 1);
            keys[slot] = key;
        }
        values[slot] = value;
    }
}
