// Stand-in for Compose's vector PathNode.ReflectiveCurveTo: cubic segment whose first control point mirrors the previous one.
package app.vector.path;

public final class ReflectiveCurveTo extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo other = (ReflectiveCurveTo) obj;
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
        return "ReflectiveCurveTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ')';
    }
}
