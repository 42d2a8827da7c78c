// Stand-in for Material 3's LocalRippleConfiguration holder.
package app.ripple;

public final class RippleConfigLocals {
    public static Object configLocal;
}
