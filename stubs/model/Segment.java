// Stand-in for Compose animation's ArcSpline.Arc.
package model;

public class Segment {
    public Segment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
    }
}
