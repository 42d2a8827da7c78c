// Stand-in for Compose ui's Placeable.PlacementScope.
package r1;

public abstract class n0_2 implements o2.c_2 {
    /** placeRelative. */
    public static void j(n0_2 scope, o0_2 placeable, int x, int y) {
    }

    /** place. */
    public static void g(n0_2 scope, o0_2 placeable, int x, int y) {
    }
}
