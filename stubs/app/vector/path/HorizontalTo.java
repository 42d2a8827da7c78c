// Stand-in for Compose's vector PathNode.HorizontalTo: horizontal segment to an absolute x.
package app.vector.path;

public final class HorizontalTo extends PathNode {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo other = (HorizontalTo) obj;
        return Float.compare(x, other.x) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(x);
    }

    public final String toString() {
        return "HorizontalTo(x=" + x + ')';
    }
}
