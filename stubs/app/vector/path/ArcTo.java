// Stand-in for Compose's vector PathNode.ArcTo: elliptical arc to an absolute point.
package app.vector.path;

public final class ArcTo extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcTo)) {
            return false;
        }
        ArcTo other = (ArcTo) obj;
        return Float.compare(horizontalEllipseRadius, other.horizontalEllipseRadius) == 0
                && Float.compare(verticalEllipseRadius, other.verticalEllipseRadius) == 0
                && Float.compare(theta, other.theta) == 0
                && isMoreThanHalf == other.isMoreThanHalf
                && isPositiveArc == other.isPositiveArc
                && Float.compare(arcStartX, other.arcStartX) == 0
                && Float.compare(arcStartY, other.arcStartY) == 0;
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(horizontalEllipseRadius);
        result = result * 31 + Float.floatToIntBits(verticalEllipseRadius);
        result = result * 31 + Float.floatToIntBits(theta);
        result = result * 31 + Boolean.hashCode(isMoreThanHalf);
        result = result * 31 + Boolean.hashCode(isPositiveArc);
        result = result * 31 + Float.floatToIntBits(arcStartX);
        return result * 31 + Float.floatToIntBits(arcStartY);
    }

    public final String toString() {
        return "ArcTo(horizontalEllipseRadius=" + horizontalEllipseRadius + ", verticalEllipseRadius="
                + verticalEllipseRadius + ", theta=" + theta + ", isMoreThanHalf=" + isMoreThanHalf
                + ", isPositiveArc=" + isPositiveArc + ", arcStartX=" + arcStartX + ", arcStartY=" + arcStartY + ')';
    }
}
