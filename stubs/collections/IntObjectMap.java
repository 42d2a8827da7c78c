// Stand-in for androidx.collection's IntObjectMap (scatter layout: 8 control bytes per metadata long).
package collections;

public class IntObjectMap {
    public int size;
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public long[] metadata = new long[0];

    public boolean containsKey(int key) {
        return false;
    }
}
