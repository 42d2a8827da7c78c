// Stand-in for Compose ui's MeasureResult.
package r1;

import kotlin.jvm.functions.Function1;

public class g0_2 {
    public final int width;
    public final int height;
    /** Places the children. */
    public final Function1<? super n0_2, kotlin.Unit> placement;

    public g0_2(int width, int height, Function1<? super n0_2, kotlin.Unit> placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    /** Runs the placement in a left-to-right scope as wide as this result. */
    public void placeChildren() {
        n0_2 scope = new n0_2();
        scope.parentWidth = width;
        placement.invoke(scope);
    }
}
