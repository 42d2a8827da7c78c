// Stand-in for a Compose ui platform CompositionLocal holder (host view).
package app.platform;

public final class HostViewLocals {
    public static Object hostLocal;
}
