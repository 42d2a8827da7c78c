// Stand-in for a Compose ui platform CompositionLocal holder (host manager).
package app.platform;

public final class HostManagerLocals {
    public static Object managerLocal;
}
