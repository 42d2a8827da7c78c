// Stand-in for Compose ui's Measurable.
package r1;

public interface e0_2 {
    /** Measures with the given constraints. */
    o0_2 f(long constraints);

    /** The layoutId given to this child, or null. */
    default Object getParentData() {
        return null;
    }
}
