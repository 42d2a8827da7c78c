// Stand-in for androidx.collection's MutableScatterSet.
package collections;

public class MutableScatterSet {
    /** metadata. */
    public long[] a = new long[0];
    /** elements. */
    public Object[] b = new Object[0];

    /** add. */
    public boolean a(Object element) {
        return false;
    }
}
