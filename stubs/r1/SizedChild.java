// Stand-in for a Compose ui child of fixed size: a Measurable with a layoutId and its baselines.
package r1;

public final class SizedChild implements e0_2 {
    public final Object layoutId;
    public final int width;
    public final int height;
    public final int firstBaseline;
    public final int lastBaseline;
    /** The placeable of the last measure. */
    public o0_2 measured;

    public SizedChild(Object layoutId, int width, int height, int firstBaseline, int lastBaseline) {
        this.layoutId = layoutId;
        this.width = width;
        this.height = height;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
    }

    /** Its width kept within the constraints' width range; Integer.MIN_VALUE baselines are left out. */
    @Override
    public o0_2 f(long constraints) {
        o0_2 placeable = new o0_2();
        placeable.a_4 = Math.max(o2.a_2.j(constraints), Math.min(width, o2.a_2.h(constraints)));
        placeable.b = height;
        if (firstBaseline != Integer.MIN_VALUE) placeable.lines.put(d_2.a, firstBaseline);
        if (lastBaseline != Integer.MIN_VALUE) placeable.lines.put(d_2.b, lastBaseline);
        measured = placeable;
        return placeable;
    }

    @Override
    public Object getParentData() {
        return layoutId;
    }
}
