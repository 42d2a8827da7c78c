// Stand-in for Material 3's Snackbar placement lambda: places the text, dismiss action and action.
package app.ui

import r1.n0_2
import r1.o0_2

class v1(
    private val text: o0_2,
    private val textTop: Int,
    private val dismissAction: o0_2?,
    private val dismissActionX: Int,
    private val dismissActionY: Int,
    private val action: o0_2?,
    private val actionX: Int,
    private val actionY: Int
) : (n0_2) -> Unit {
    override fun invoke(scope: n0_2) {
        n0_2.j(scope, text, 0, textTop)
        if (dismissAction != null) n0_2.j(scope, dismissAction, dismissActionX, dismissActionY)
        if (action != null) n0_2.j(scope, action, actionX, actionY)
    }
}
