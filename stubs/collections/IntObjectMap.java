// Stand-in for androidx.collection's IntObjectMap (scatter layout: 8 control bytes per metadata long).
package collections;

public class IntObjectMap {
    public int size;
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public long[] metadata = new long[0];

    /** Whether a full slot (control byte below 0x80) holds key. */
    public boolean containsKey(int key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key && ((metadata[i >> 3] >>> ((i & 7) << 3)) & 255) < 128) return true;
        }
        return false;
    }
}
