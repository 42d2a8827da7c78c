// Stand-in for a Compose ui accessibility CompositionLocal holder.
package app.ui;

public final class AccessibilityLocals {
    public static Object accessibilityLocal;
}
