/*
 * Immutable relative quadratic-curve command for a vector path, holding a control point and an end
 * point as offsets from the current point. Equality compares all four floats with Float.compare,
 * so NaN equals NaN and 0.0 differs from -0.0. The hash is built from the same four bit patterns,
 * keeping equal nodes hashed alike.
 */
package app.vector.path;

import app.graphics.Strings;

public final class RelativeQuadTo extends PathNode {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    /**
     * Arguments come as control offset then end offset (dx1, dy1, dx2, dy2), not in the field
     * declaration order.
     */
    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        if (Float.compare(this.dx1, relativeQuadTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeQuadTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeQuadTo.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    public final int hashCode() {
        // Starts from 31 * bits(dx1) and folds in dy1, then dx2, through Strings.hashCombine with
        // factor 31, adding bits(dy2) last.
        return Float.floatToIntBits(this.dy2) + Strings.hashCombine(this.dx2, Strings.hashCombine(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return Strings.appendFloat(sb, this.dy2, ')');
    }
}
