// Stand-in for Compose foundation's SlotIdsSet.
package i;

public class s0_2 {
    /** The backing ordered set (a d0_2). */
    public Object b = new d0_2();

    /** Clears slotId's element slot in the backing set; the links are left as they are. */
    public boolean remove(Object slotId) {
        Object[] elements = ((d0_2) b).b;
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] != null && elements[i].equals(slotId)) {
                elements[i] = null;
                return true;
            }
        }
        return false;
    }
}
