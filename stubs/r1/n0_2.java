// Stand-in for Compose ui's Placeable.PlacementScope.
package r1;

public class n0_2 implements o2.c_2 {
    public o2.l_2 layoutDirection = o2.l_2.Ltr;
    public int parentWidth;

    /** placeRelative: x is mirrored in a right-to-left scope. */
    public static void j(n0_2 scope, o0_2 placeable, int x, int y) {
        g(scope, placeable, scope.layoutDirection == o2.l_2.Rtl ? scope.parentWidth - placeable.a_4 - x : x, y);
    }

    /** place. */
    public static void g(n0_2 scope, o0_2 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
