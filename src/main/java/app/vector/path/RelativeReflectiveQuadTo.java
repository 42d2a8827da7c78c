/*
 * Immutable relative reflective quadratic command for a vector path, holding only the end point as
 * offsets from the current point. equals and hashCode go by float bit patterns, so NaN equals NaN
 * and 0.0 differs from -0.0.
 */
package app.vector.path;

import app.graphics.Strings;

public final class RelativeReflectiveQuadTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo relativeReflectiveQuadTo = (RelativeReflectiveQuadTo) obj;
        if (Float.compare(this.dx, relativeReflectiveQuadTo.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relativeReflectiveQuadTo.dy) == 0;
    }

    public final int hashCode() {
        // Computes 31 * bits(dx) + bits(dy) with wrapping overflow; e.g. (0.0, -0.0) gives
        // Integer.MIN_VALUE while (0.0, 0.0) gives 0.
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return Strings.appendFloat(sb, this.dy, ')');
    }
}
