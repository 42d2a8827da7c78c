// Stand-in for Compose ui's Placeable.PlacementScope.
package measure;

public class PlacementScope implements app.ui.unit.Density {
    public app.ui.unit.LayoutDirection layoutDirection = app.ui.unit.LayoutDirection.Ltr;
    public int parentWidth;

    /** placeRelative: x is mirrored in a right-to-left scope. */
    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        place(scope, placeable, scope.layoutDirection == app.ui.unit.LayoutDirection.Rtl ? scope.parentWidth - placeable.width - x : x, y);
    }

    /** place. */
    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
