// Stand-in for androidx.collection's MutableOrderedScatterSet.
package collections;

public class MutableOrderedScatterSet {
    public Object[] elements = new Object[0];
    /** Links; the next index sits in bits 31..61. */
    public long[] nodes = new long[0];
    /** Head index; Integer.MAX_VALUE ends the walk. */
    public int head = Integer.MAX_VALUE;
}
