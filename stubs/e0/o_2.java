// Stand-in for Material 3's SnackbarTokens (dp values).
package e0;

public final class o_2 {
    /** Single-line container height. */
    public static final float i = 48f;
    /** Two-line container height. */
    public static final float j = 68f;

    private o_2() {
    }
}
