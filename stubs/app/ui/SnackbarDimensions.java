// Stand-in for Material 3's Snackbar dimensions (dp values).
package app.ui;

public final class SnackbarDimensions {
    /** Container maximum width. */
    public static final float containerMaxWidth = 600f;
    /** Height to the first baseline of two-line text. */
    public static final float heightToFirstLine = 30f;
    /** Text end spacing without a dismiss action. */
    public static final float textEndExtraSpacing = 8f;

    private SnackbarDimensions() {
    }
}
