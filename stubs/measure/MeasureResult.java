// Stand-in for Compose ui's MeasureResult.
package measure;

import kotlin.jvm.functions.Function1;

public class MeasureResult {
    public final int width;
    public final int height;
    /** Places the children. */
    public final Function1<? super PlacementScope, kotlin.Unit> placement;

    public MeasureResult(int width, int height, Function1<? super PlacementScope, kotlin.Unit> placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    /** Runs the placement in a left-to-right scope as wide as this result. */
    public void placeChildren() {
        PlacementScope scope = new PlacementScope();
        scope.parentWidth = width;
        placement.invoke(scope);
    }
}
