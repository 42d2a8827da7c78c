// Stand-in for Compose runtime's SlotReader.
package runtime;

public class SlotReader {
    /** Current group, negative when none. */
    public int v = -1;
    /** Parent index of each group. */
    public int[] b = new int[0];

    /** The parent of the group at index. */
    public int E(int[] groups, int index) {
        return groups[index];
    }
}
