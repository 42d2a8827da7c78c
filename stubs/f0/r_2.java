// Stand-in for Compose runtime's CompositionImpl.
package f0;

public class r_2 {
    /** recordWriteOf. */
    public void z(Object value) {
    }
}
