// Stand-in for Compose ui's Placeable.
package r1;

import java.util.HashMap;
import java.util.Map;

public class o0_2 {
    /** Measured width. */
    public int a_4;
    /** Measured height. */
    public int b;
    /** Where the placement scope put it. */
    public int x;
    public int y;
    /** The alignment lines (FirstBaseline, LastBaseline) it reports. */
    public final Map<Object, Integer> lines = new HashMap<>();

    /** Position of the alignment line, or Integer.MIN_VALUE when it is absent. */
    public int F(Object alignmentLine) {
        Integer line = lines.get(alignmentLine);
        return line == null ? Integer.MIN_VALUE : line;
    }
}
