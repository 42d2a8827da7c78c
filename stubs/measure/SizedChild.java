// Stand-in for a Compose ui child of fixed size: a Measurable with a layoutId and its baselines.
package measure;

public final class SizedChild implements Measurable {
    public final Object layoutId;
    public final int width;
    public final int height;
    public final int firstBaseline;
    public final int lastBaseline;
    /** The placeable of the last measure. */
    public Placeable measured;

    public SizedChild(Object layoutId, int width, int height, int firstBaseline, int lastBaseline) {
        this.layoutId = layoutId;
        this.width = width;
        this.height = height;
        this.firstBaseline = firstBaseline;
        this.lastBaseline = lastBaseline;
    }

    /** Its width kept within the constraints' width range; Integer.MIN_VALUE baselines are left out. */
    @Override
    public Placeable measure(long constraints) {
        Placeable placeable = new Placeable();
        placeable.width = Math.max(app.ui.unit.Constraints.minWidth(constraints), Math.min(width, app.ui.unit.Constraints.maxWidth(constraints)));
        placeable.height = height;
        if (firstBaseline != Integer.MIN_VALUE) placeable.lines.put(Baselines.FIRST, firstBaseline);
        if (lastBaseline != Integer.MIN_VALUE) placeable.lines.put(Baselines.LAST, lastBaseline);
        measured = placeable;
        return placeable;
    }

    @Override
    public Object getParentData() {
        return layoutId;
    }
}
