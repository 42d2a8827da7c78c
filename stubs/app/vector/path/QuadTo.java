// Stand-in for Compose's vector PathNode.QuadTo: quadratic segment with absolute points.
package app.vector.path;

public final class QuadTo extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo other = (QuadTo) obj;
        return Float.compare(x1, other.x1) == 0 && Float.compare(y1, other.y1) == 0 && Float.compare(x2, other.x2) == 0 && Float.compare(y2, other.y2) == 0;
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(x1);
        result = result * 31 + Float.floatToIntBits(y1);
        result = result * 31 + Float.floatToIntBits(x2);
        result = result * 31 + Float.floatToIntBits(y2);
        return result;
    }

    public final String toString() {
        return "QuadTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ')';
    }
}
