// Stand-in for androidx.activity's SystemBarStyle.
package app.ui.defaults;

/** A system bar's scrim colour in light and in dark mode, and how to tell dark mode. */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final MergedLambda detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, MergedLambda detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}
