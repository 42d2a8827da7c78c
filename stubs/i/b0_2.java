// Stand-in for androidx.collection's MutableObjectIntMap.
package i;

public class b0_2 {
    /** Values by slot index. */
    public int[] c = new int[0];

    /** Clears the map. */
    public void a() {
    }

    /** The slot index of key, or -1. */
    public int d(Object key) {
        return -1;
    }

    /** Sets key to value. */
    public void g(int value, Object key) {
    }
}
