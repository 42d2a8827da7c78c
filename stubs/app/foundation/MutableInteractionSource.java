// Stand-in for Compose foundation's MutableInteractionSource.
package app.foundation;

public class MutableInteractionSource {
    /** tryEmit. */
    public boolean tryEmit(Object interaction) {
        return false;
    }
}
