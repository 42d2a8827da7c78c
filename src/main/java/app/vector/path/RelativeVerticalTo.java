/*
 * Immutable relative vertical-line command for a vector path, holding one y offset from the
 * current point; equality and hash follow its float bit pattern.
 */
package app.vector.path;

import app.graphics.Strings;

public final class RelativeVerticalTo extends PathNode {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        return Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    public final int hashCode() {
        // The hash is just the bit pattern of dy, so 0.0 hashes to 0 and -0.0 to
        // Integer.MIN_VALUE, matching equals.
        return Float.floatToIntBits(this.dy);
    }

    public final String toString() {
        return Strings.appendFloat(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
