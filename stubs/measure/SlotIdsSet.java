// Stand-in for Compose foundation's SlotIdsSet.
package measure;

import collections.MutableOrderedScatterSet;

public class SlotIdsSet {
    /** The backing ordered set (a MutableOrderedScatterSet). */
    public Object set = new MutableOrderedScatterSet();

    /** Removes slotId from the backing set: clears its element slot and unlinks it from the order. */
    public boolean remove(Object slotId) {
        MutableOrderedScatterSet set = (MutableOrderedScatterSet) this.set;
        long nextBits = 0x7fffffffL << 31;
        int previous = Integer.MAX_VALUE;
        for (int index = set.head; index != Integer.MAX_VALUE; index = (int) ((set.nodes[index] & nextBits) >>> 31)) {
            if (set.elements[index] != null && set.elements[index].equals(slotId)) {
                long next = set.nodes[index] & nextBits;
                if (previous == Integer.MAX_VALUE) {
                    set.head = (int) (next >>> 31);
                } else {
                    set.nodes[previous] = (set.nodes[previous] & ~nextBits) | next;
                }
                set.elements[index] = null;
                return true;
            }
            previous = index;
        }
        return false;
    }
}
