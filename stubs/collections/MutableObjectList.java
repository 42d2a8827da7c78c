// Stand-in for androidx.collection's MutableObjectList.
package collections;

public class MutableObjectList {
    public MutableObjectList(int initialCapacity) {
    }
}
