// Stand-in for Compose's vector PathNode.VerticalTo: vertical segment to an absolute y.
package app.vector.path;

public final class VerticalTo extends PathNode {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTo)) {
            return false;
        }
        VerticalTo other = (VerticalTo) obj;
        return Float.compare(y, other.y) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(y);
    }

    public final String toString() {
        return "VerticalTo(y=" + y + ')';
    }
}
