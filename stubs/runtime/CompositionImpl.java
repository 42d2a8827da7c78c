// Stand-in for Compose runtime's CompositionImpl.
package runtime;

public class CompositionImpl {
    /** recordWriteOf. */
    public void recordWriteOf(Object value) {
    }
}
