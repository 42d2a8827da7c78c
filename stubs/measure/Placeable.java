// Stand-in for Compose ui's Placeable.
package measure;

import java.util.HashMap;
import java.util.Map;

public class Placeable {
    /** Measured width. */
    public int width;
    /** Measured height. */
    public int height;
    /** Where the placement scope put it. */
    public int x;
    public int y;
    /** The alignment lines (FirstBaseline, LastBaseline) it reports. */
    public final Map<Object, Integer> lines = new HashMap<>();

    /** Position of the alignment line, or Integer.MIN_VALUE when it is absent. */
    public int get(Object alignmentLine) {
        Integer line = lines.get(alignmentLine);
        return line == null ? Integer.MIN_VALUE : line;
    }
}
