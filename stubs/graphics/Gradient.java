// Stand-in for Compose ui's linear gradient brush (Brush.linearGradient).
package graphics;

import java.util.List;

public final class Gradient extends Brush {
    /** ColorValue boxes, first to last. */
    public final List colors;
    /** Packed x/y float offsets of the start and end points. */
    public final long start;
    public final long end;

    public Gradient(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
