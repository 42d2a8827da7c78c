// Stand-in for Compose ui's LayoutDirection.
package app.ui.unit;

public enum LayoutDirection {
    Ltr, Rtl
}
