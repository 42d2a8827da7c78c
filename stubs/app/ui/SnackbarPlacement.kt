// Stand-in for Material 3's Snackbar placement lambda: places the text, dismiss action and action.
package app.ui

import measure.PlacementScope
import measure.Placeable

class SnackbarPlacement(
    private val text: Placeable,
    private val textTop: Int,
    private val dismissAction: Placeable?,
    private val dismissActionX: Int,
    private val dismissActionY: Int,
    private val action: Placeable?,
    private val actionX: Int,
    private val actionY: Int
) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        PlacementScope.placeRelative(scope, text, 0, textTop)
        if (dismissAction != null) PlacementScope.placeRelative(scope, dismissAction, dismissActionX, dismissActionY)
        if (action != null) PlacementScope.placeRelative(scope, action, actionX, actionY)
    }
}
