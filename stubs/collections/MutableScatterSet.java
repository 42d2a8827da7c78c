// Stand-in for androidx.collection's MutableScatterSet.
package collections;

public class MutableScatterSet {
    /** metadata. */
    public long[] metadata = new long[0];
    /** elements. */
    public Object[] elements = new Object[0];

    /** add. */
    public boolean add(Object element) {
        return false;
    }
}
