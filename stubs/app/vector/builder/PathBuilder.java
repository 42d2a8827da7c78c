// Stand-in for Compose's vector PathBuilder: appends path nodes through named calls.
package app.vector.builder;

import app.vector.path.LineTo;
import app.vector.path.PathNode;
import app.vector.path.RelativeCurveTo;
import app.vector.path.RelativeReflectiveCurveTo;
import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList<PathNode> nodes = new ArrayList<>(32);

    /** mask marks the defaulted arguments and is not read. */
    public PathBuilder(int mask) {
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
        return this;
    }
}
