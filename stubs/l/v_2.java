// Stand-in for Compose animation's easing constants.
package l;

public final class v_2 {
    /** FastOutSlowInEasing. */
    public static final Easing a = new q_2(0.4f, 0f, 0.2f, 1f);

    private v_2() {
    }
}
