// Stand-in for Compose ui's Measurable.
package measure;

public interface Measurable {
    /** Measures with the given constraints. */
    Placeable measure(long constraints);

    /** The layoutId given to this child, or null. */
    default Object getParentData() {
        return null;
    }
}
