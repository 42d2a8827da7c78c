// Stand-in for a Material 3 CompositionLocal holder with a false default.
package app.ui;

public final class FallbackLocals {
    public static Object fallbackLocal;
}
