// Stand-in for androidx.collection's MutableIntObjectMap (as a keyframes value map).
package collections;

import java.util.HashMap;

public class IntMap {
    public final HashMap<Integer, Object> entries;

    public IntMap(int initialCapacity) {
        entries = new HashMap<>(initialCapacity);
    }

    public void put(int key, Object value) {
        entries.put(key, value);
    }
}
