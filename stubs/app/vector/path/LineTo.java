// Stand-in for Compose's vector PathNode.LineTo: straight segment to an absolute point.
package app.vector.path;

public final class LineTo extends PathNode {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineTo)) {
            return false;
        }
        LineTo other = (LineTo) obj;
        return Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0;
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(x);
        result = result * 31 + Float.floatToIntBits(y);
        return result;
    }

    public final String toString() {
        return "LineTo(x=" + x + ", y=" + y + ')';
    }
}
