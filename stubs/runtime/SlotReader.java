// Stand-in for Compose runtime's SlotReader.
package runtime;

public class SlotReader {
    /** Current group, negative when none. */
    public int currentGroup = -1;
    /** Parent index of each group. */
    public int[] groups = new int[0];

    /** The parent of the group at index. */
    public int parentAnchor(int[] groups, int index) {
        return groups[index];
    }
}
