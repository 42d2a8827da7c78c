// Stand-in for Compose ui's layoutId accessor.
package r1;

public final class p_2 {
    private p_2() {
    }

    /** The layoutId of a measurable. */
    public static Object h(e0_2 measurable) {
        return measurable.getParentData();
    }
}
