// Stand-in for Material 3's SnackbarTokens (dp values).
package tokens;

public final class SnackbarTokens {
    /** Single-line container height. */
    public static final float singleLineContainerHeight = 48f;
    /** Two-line container height. */
    public static final float twoLinesContainerHeight = 68f;

    private SnackbarTokens() {
    }
}
