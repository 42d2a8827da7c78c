// Stand-in for Compose ui's MeasureScope.
package measure;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MeasureScope extends app.ui.unit.Density {
    /** layout(width, height, alignmentLines, placementBlock). */
    default measure.MeasureResult layout(int width, int height, Map<Object, Integer> alignmentLines, Function1<? super measure.PlacementScope, Unit> placement) {
        // Drops alignment lines, which Compose's layout keeps.
        return new measure.MeasureResult(width, height, placement);
    }
}
