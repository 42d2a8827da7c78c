// Stand-in for androidx.collection's MutableScatterSet.
package i;

public class i0_2 {
    /** metadata. */
    public long[] a = new long[0];
    /** elements. */
    public Object[] b = new Object[0];

    /** add. */
    public boolean a(Object element) {
        return false;
    }
}
