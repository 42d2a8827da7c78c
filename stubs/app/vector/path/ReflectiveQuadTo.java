// Stand-in for Compose's vector PathNode.ReflectiveQuadTo: quadratic segment whose control point mirrors the previous one.
package app.vector.path;

public final class ReflectiveQuadTo extends PathNode {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo other = (ReflectiveQuadTo) obj;
        return Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0;
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(x);
        result = result * 31 + Float.floatToIntBits(y);
        return result;
    }

    public final String toString() {
        return "ReflectiveQuadTo(x=" + x + ", y=" + y + ')';
    }
}
