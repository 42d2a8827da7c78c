// Stand-in for Compose material's ripple-configuration composition local.
package ui;

public final class CountKey {
    public static Object current;
}
