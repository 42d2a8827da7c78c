// Stand-in for androidx.activity's EdgeToEdge defaults.
package app.ui.defaults;

public final class EdgeToEdge {
    private EdgeToEdge() {}

    /** Default navigation bar scrim in light mode. */
    public static final int defaultLightScrim = 0xE6FFFFFF;
    /** Default navigation bar scrim in dark mode. */
    public static final int defaultDarkScrim = 0x801B1B1B;
    /** The edge-to-edge implementation for this API level, once chosen. */
    public static app.ui.defaults.EdgeToEdgeImpl impl;
}
