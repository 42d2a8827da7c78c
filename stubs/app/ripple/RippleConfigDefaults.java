// Stand-in for Material 3's default RippleConfiguration.
package app.ripple;

public final class RippleConfigDefaults {
    public static final RippleConfigDefaults DEFAULT = new RippleConfigDefaults();
}
