// Stand-in for androidx.activity's SystemBarStyle.
package app.ui.defaults;

/** A system bar's scrim colour in light and in dark mode, and how to tell dark mode. */
public final class c0_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final b0_2 detectDarkMode;

    public c0_2(int lightScrim, int darkScrim, b0_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}
