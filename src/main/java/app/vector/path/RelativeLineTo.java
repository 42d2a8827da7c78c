/*
 * Immutable relative line-to command for a vector path, holding x and y offsets from the current
 * point. Equality uses Float.compare and hashing uses Float.floatToIntBits, so two NaN offsets
 * count as equal while 0.0 and -0.0 do not. Equal nodes always hash alike.
 */
package app.vector.path;

import app.graphics.Strings;

public final class RelativeLineTo extends PathNode {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) obj;
        if (Float.compare(this.dx, relativeLineTo.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relativeLineTo.dy) == 0;
    }

    public final int hashCode() {
        // Computes 31 * bits(dx) + bits(dy) with wrapping int overflow; dx = 0.0, dy = 0.0 gives
        // 0, while dy = -0.0 gives Integer.MIN_VALUE.
        return Float.floatToIntBits(this.dy) + (Float.floatToIntBits(this.dx) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        // Strings.appendFloat receives the builder, dy and the closing parenthesis, and its result
        // is the returned text.
        return Strings.appendFloat(sb, this.dy, ')');
    }
}
