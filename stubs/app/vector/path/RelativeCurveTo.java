// Stand-in for Compose's vector PathNode.RelativeCurveTo: cubic segment given as offsets from the current point.
package app.vector.path;

public final class RelativeCurveTo extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo other = (RelativeCurveTo) obj;
        return Float.compare(dx1, other.dx1) == 0 && Float.compare(dy1, other.dy1) == 0 && Float.compare(dx2, other.dx2) == 0 && Float.compare(dy2, other.dy2) == 0 && Float.compare(dx3, other.dx3) == 0 && Float.compare(dy3, other.dy3) == 0;
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(dx1);
        result = result * 31 + Float.floatToIntBits(dy1);
        result = result * 31 + Float.floatToIntBits(dx2);
        result = result * 31 + Float.floatToIntBits(dy2);
        result = result * 31 + Float.floatToIntBits(dx3);
        result = result * 31 + Float.floatToIntBits(dy3);
        return result;
    }

    public final String toString() {
        return "RelativeCurveTo(dx1=" + dx1 + ", dy1=" + dy1 + ", dx2=" + dx2 + ", dy2=" + dy2 + ", dx3=" + dx3 + ", dy3=" + dy3 + ')';
    }
}
