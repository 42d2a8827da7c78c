// Stand-in for Compose foundation's SlotIdsSet.
package i;

public class s0_2 {
    /** The backing ordered set (a d0_2). */
    public Object b = new d0_2();

    public boolean remove(Object slotId) {
        return false;
    }
}
