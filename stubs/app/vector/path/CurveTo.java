// Stand-in for Compose's vector PathNode.CurveTo: cubic segment with absolute points.
package app.vector.path;

public final class CurveTo extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveTo)) {
            return false;
        }
        CurveTo other = (CurveTo) obj;
        return Float.compare(x1, other.x1) == 0 && Float.compare(y1, other.y1) == 0 && Float.compare(x2, other.x2) == 0 && Float.compare(y2, other.y2) == 0 && Float.compare(x3, other.x3) == 0 && Float.compare(y3, other.y3) == 0;
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(x1);
        result = result * 31 + Float.floatToIntBits(y1);
        result = result * 31 + Float.floatToIntBits(x2);
        result = result * 31 + Float.floatToIntBits(y2);
        result = result * 31 + Float.floatToIntBits(x3);
        result = result * 31 + Float.floatToIntBits(y3);
        return result;
    }

    public final String toString() {
        return "CurveTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ", x3=" + x3 + ", y3=" + y3 + ')';
    }
}
