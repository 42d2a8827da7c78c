// Stand-in for Compose runtime's SlotReader.
package i0;

public class k_2 {
    /** Current group, negative when none. */
    public int v = -1;
    public int[] b = new int[0];

    public int E(int[] groups, int index) {
        return 0;
    }
}
