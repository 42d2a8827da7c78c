// Stand-in for androidx.collection's ScatterSet (scatter layout: 8 control bytes per metadata long).
package collections;

public class ObjectMap {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
