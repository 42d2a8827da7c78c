/*
 * Immutable relative move-to command for a vector path, storing x and y offsets from the current
 * point. equals and hashCode both go by float bit patterns, so NaN matches NaN, 0.0 and -0.0
 * differ, and equal nodes share a hash.
 */
package app.vector.path;

import app.graphics.Strings;

public final class RelativeMoveTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) obj;
        if (Float.compare(this.dx, relativeMoveTo.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relativeMoveTo.dy) == 0;
    }

    public final int hashCode() {
        // Computes 31 * bits(dx) + bits(dy), wrapping on overflow; offsets (0.0, 0.0) hash to 0.
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeMoveTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return Strings.appendFloat(sb, this.dy, ')');
    }
}
