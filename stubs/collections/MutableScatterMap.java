// Stand-in for androidx.collection's MutableScatterMap.
package collections;

public class MutableScatterMap {
}
