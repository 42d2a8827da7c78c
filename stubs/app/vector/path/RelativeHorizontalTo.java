// Stand-in for Compose's vector PathNode.RelativeHorizontalTo: horizontal segment given as an offset.
package app.vector.path;

public final class RelativeHorizontalTo extends PathNode {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalTo)) {
            return false;
        }
        RelativeHorizontalTo other = (RelativeHorizontalTo) obj;
        return Float.compare(dx, other.dx) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(dx);
    }

    public final String toString() {
        return "RelativeHorizontalTo(dx=" + dx + ')';
    }
}
