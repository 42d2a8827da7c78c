// Stand-in for Compose ui's layoutId accessor.
package measure;

public final class LayoutIds {
    private LayoutIds() {
    }

    /** The layoutId of a measurable. */
    public static Object layoutId(Measurable measurable) {
        return measurable.getParentData();
    }
}
