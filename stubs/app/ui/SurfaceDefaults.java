// Stand-in for a Material 3 surface default singleton.
package app.ui;

public final class SurfaceDefaults {
    public static final SurfaceDefaults DEFAULT = new SurfaceDefaults();
}
