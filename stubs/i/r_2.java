// Stand-in for androidx.collection's MutableObjectList.
package i;

public class r_2 {
    public r_2(int initialCapacity) {
    }
}
