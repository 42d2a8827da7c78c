// Stand-in for Material 3's FilledButtonTokens: the colour roles of a filled button.
package tokens;

public final class ButtonTokens {
    /** Colour roles, read through material.ColorSchemes.colorFor. */
    public static final Object container = "primary";
    public static final Object label = "onPrimary";
    public static final Object disabledContainer = "onSurface";
    public static final Object disabledLabel = "onSurface";
    public static final float disabledContainerAlpha = 0.12f;
    public static final float disabledLabelAlpha = 0.38f;

    private ButtonTokens() {
    }
}
