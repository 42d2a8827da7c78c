// Stand-in for Compose's vector PathNode.RelativeArcTo: elliptical arc given as an offset from the current point.
package app.vector.path;

public final class RelativeArcTo extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo other = (RelativeArcTo) obj;
        return Float.compare(horizontalEllipseRadius, other.horizontalEllipseRadius) == 0
                && Float.compare(verticalEllipseRadius, other.verticalEllipseRadius) == 0
                && Float.compare(theta, other.theta) == 0
                && isMoreThanHalf == other.isMoreThanHalf
                && isPositiveArc == other.isPositiveArc
                && Float.compare(arcStartDx, other.arcStartDx) == 0
                && Float.compare(arcStartDy, other.arcStartDy) == 0;
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(horizontalEllipseRadius);
        result = result * 31 + Float.floatToIntBits(verticalEllipseRadius);
        result = result * 31 + Float.floatToIntBits(theta);
        result = result * 31 + Boolean.hashCode(isMoreThanHalf);
        result = result * 31 + Boolean.hashCode(isPositiveArc);
        result = result * 31 + Float.floatToIntBits(arcStartDx);
        return result * 31 + Float.floatToIntBits(arcStartDy);
    }

    public final String toString() {
        return "RelativeArcTo(horizontalEllipseRadius=" + horizontalEllipseRadius + ", verticalEllipseRadius="
                + verticalEllipseRadius + ", theta=" + theta + ", isMoreThanHalf=" + isMoreThanHalf
                + ", isPositiveArc=" + isPositiveArc + ", arcStartDx=" + arcStartDx + ", arcStartDy=" + arcStartDy + ')';
    }
}
