// Stand-in for Compose material's content-colour composition local.
package ui;

public final class Keys {
    public static Object current;
}
