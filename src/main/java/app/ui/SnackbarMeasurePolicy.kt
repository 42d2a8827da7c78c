/*
 * Measures a snackbar row and works out where each child goes, then hands the positions to
 * SnackbarPlacement. The action and dismiss children are measured first so their widths can be
 * taken from the text's space. The first and last text baselines then decide between the one-line
 * and multi-line height and alignment rules.
 */
package app.ui

import measure.Measurer
import kotlin.math.max
import kotlin.math.min

// Lays out the snackbar text, the optional action and the optional dismiss action in one row.
class SnackbarMeasurePolicy : Measurer {

    override fun measure(
        scope: measure.MeasureScope,
        measurables: List<measure.Measurable>,
        constraints: Long
    ): measure.MeasureResult {
        // Width is the smaller of the maximum constraint width and SnackbarDimensions.containerMaxWidth converted through scope.
        val snackbarWidth = min(
            app.ui.unit.Constraints.maxWidth(constraints),
            graphics.DrawHelpers.roundToPx(SnackbarDimensions.containerMaxWidth, scope)
        )

        // The optional children get the full incoming constraints and are measured before the
        // text, because the text's width depends on theirs.
        val action = measurables.firstOrNull { measure.LayoutIds.layoutId(it) == "action" }?.measure(constraints)
        val dismissAction = measurables.firstOrNull { measure.LayoutIds.layoutId(it) == "dismissAction" }
            ?.measure(constraints)

        // A missing child counts as zero width and height, so later sums and max calls need no
        // null checks.
        val actionWidth = action?.width ?: 0
        val actionHeight = action?.height ?: 0
        val dismissActionWidth = dismissAction?.width ?: 0
        val dismissActionHeight = dismissAction?.height ?: 0

        // Additional end padding is required when there is no dismiss action.
        val lastActionEndPadding =
            if (dismissActionWidth == 0) graphics.DrawHelpers.roundToPx(SnackbarDimensions.textEndExtraSpacing, scope) else 0

        val actionOrDismissActionWidth = actionWidth + dismissActionWidth
        // Example: a 600 px snackbar with a 200 px action and no dismiss action, and spacing that
        // rounds to 12 px, leaves 388 px for the text; the minimum constraint width can still
        // raise it.
        val textMaxWidth = snackbarWidth - actionOrDismissActionWidth - lastActionEndPadding
        val textWidth = max(textMaxWidth, app.ui.unit.Constraints.minWidth(constraints))

        // Text with maxWidth for the snackbar message
        val textMeasurable = measurables.firstOrNull { measure.LayoutIds.layoutId(it) == "text" }
        // Only the text child is required; without it measurement fails with
        // NoSuchElementException.
        if (textMeasurable == null) {
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
        val textPlaceable = textMeasurable.measure(app.ui.unit.Constraints.copy(constraints, 0, textWidth, 0, 9))

        val firstBaseline = textPlaceable.get(measure.Baselines.FIRST)
        val lastBaseline = textPlaceable.get(measure.Baselines.LAST)
        // The dismiss action sits flush with the right edge and the action sits just to its left.
        // With a 600 px width, a 48 px dismiss and a 200 px action, that gives 552 and 352; with
        // no dismiss action, the action starts at 400.
        val dismissActionX = snackbarWidth - dismissActionWidth
        val actionX = dismissActionX - actionWidth

        // Int.MIN_VALUE marks a missing baseline, so a missing baseline is treated as one line,
        // just like equal first and last baselines.
        val isOneLine = firstBaseline == lastBaseline ||
            firstBaseline == Int.MIN_VALUE ||
            lastBaseline == Int.MIN_VALUE

        val snackbarHeight: Int
        val textTop: Int
        val actionTop: Int
        if (isOneLine) {
            snackbarHeight = max(
                graphics.DrawHelpers.roundToPx(tokens.SnackbarTokens.singleLineContainerHeight, scope),
                max(actionHeight, dismissActionHeight)
            )
            // The text is centred: a 48 px row with 20 px of text gives a top of 14.
            textTop = (snackbarHeight - textPlaceable.height) / 2
            // Align the action's first baseline with the text's first baseline.
            val actionBaseline = action?.get(measure.Baselines.FIRST) ?: Int.MIN_VALUE
            // Example: text baseline 15 with top 14 puts the text baseline at 29; an action
            // baseline of 22 then gives an action top of 7.
            actionTop = if (actionBaseline != Int.MIN_VALUE) {
                firstBaseline + textTop - actionBaseline
            } else {
                0
            }
        } else {
            // The text is placed so its first baseline lands at SnackbarDimensions.heightToFirstLine from the top.
            textTop = graphics.DrawHelpers.roundToPx(SnackbarDimensions.heightToFirstLine, scope) - firstBaseline
            // The height grows past the two-line minimum when the offset text would reach below
            // it.
            snackbarHeight = max(
                graphics.DrawHelpers.roundToPx(tokens.SnackbarTokens.twoLinesContainerHeight, scope),
                textPlaceable.height + textTop
            )
            actionTop = if (action != null) {
                (snackbarHeight - action.height) / 2
            } else {
                0
            }
        }
        // The dismiss action is centred vertically in both the one-line and multi-line cases.
        val dismissActionTop = if (dismissAction != null) {
            (snackbarHeight - dismissAction.height) / 2
        } else {
            0
        }

        // No alignment lines are reported; placement runs later from the positions captured here.
        return scope.layout(
            snackbarWidth,
            snackbarHeight,
            emptyMap(),
            SnackbarPlacement(
                textPlaceable,
                textTop,
                dismissAction,
                dismissActionX,
                dismissActionTop,
                action,
                actionX,
                actionTop
            )
        )
    }
}
