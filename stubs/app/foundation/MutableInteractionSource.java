// Stand-in for Compose foundation's MutableInteractionSource.
package app.foundation;

public class MutableInteractionSource {
    /** tryEmit. */
    public boolean b(Object interaction) {
        return false;
    }
}
