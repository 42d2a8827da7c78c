// Stand-in for Compose's vector PathNode.MoveTo: starts a sub-path at an absolute point.
package app.vector.path;

public final class MoveTo extends PathNode {
    public final float x;
    public final float y;

    public MoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveTo)) {
            return false;
        }
        MoveTo other = (MoveTo) obj;
        return Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0;
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(x);
        result = result * 31 + Float.floatToIntBits(y);
        return result;
    }

    public final String toString() {
        return "MoveTo(x=" + x + ", y=" + y + ')';
    }
}
