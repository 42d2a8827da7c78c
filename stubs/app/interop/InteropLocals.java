// Stand-in for Compose ui's interop-view CompositionLocal holder.
package app.interop;

public final class InteropLocals {
    public static Object viewLocal;
}
