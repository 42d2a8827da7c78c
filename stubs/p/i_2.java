// Stand-in for Compose foundation's MutableInteractionSource.
package p;

public class i_2 {
    /** tryEmit. */
    public boolean b(Object interaction) {
        return false;
    }
}
