// Stand-in for Compose animation's ArcSpline.Arc.
package model;

public class Segment {
    public final int mode;
    /** time1, time2, x1, y1, x2, y2. */
    public final float[] points;

    public Segment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.points = new float[] {time1, time2, x1, y1, x2, y2};
    }
}
