/*
 * Immutable relative reflective cubic command for a vector path, holding a second control point
 * and an end point as offsets from the current point. equals checks dx1, dy1, dx2 and dy2 in that
 * order with Float.compare, returning false at the first mismatch, so NaN equals NaN while 0.0 and
 * -0.0 differ. hashCode draws on the same four bit patterns, so equal nodes hash alike.
 */
package app.vector.path;

import app.graphics.Strings;

public final class RelativeReflectiveCurveTo extends PathNode {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    /**
     * Arguments come as first pair then second pair (dx1, dy1, dx2, dy2), not in the field
     * declaration order.
     */
    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
        if (Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) == 0;
    }

    public final int hashCode() {
        // Starts from 31 * bits(dx1), folds in dy1 and then dx2 through Strings.hashCombine with
        // factor 31, and adds bits(dy2) at the end.
        return Float.floatToIntBits(this.dy2) + Strings.hashCombine(this.dx2, Strings.hashCombine(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return Strings.appendFloat(sb, this.dy2, ')');
    }
}
