// Stand-in for androidx.collection's MutableScatterMap.
package i;

public class h0_2 {
}
