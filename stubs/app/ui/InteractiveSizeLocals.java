// Stand-in for Material 3's LocalMinimumInteractiveComponentEnforcement holder.
package app.ui;

public final class InteractiveSizeLocals {
    public static Object enforcementLocal;
}
