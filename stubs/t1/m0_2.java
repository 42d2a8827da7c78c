// Stand-in for Compose ui's MeasureScope.
package t1;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface m0_2 extends o2.c_2 {
    /** layout(width, height, alignmentLines, placementBlock). */
    default r1.g0_2 z(int width, int height, Map<Object, Integer> alignmentLines, Function1<? super r1.n0_2, Unit> placement) {
        return new r1.g0_2(width, height, placement);
    }
}
