// Stand-in for Compose's ImageVector: named path lists in a viewport, drawn as an android.graphics.Path.
package app.vector.path;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import graphics.SolidFill;
import java.util.List;

public final class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<VectorPath> paths;

    /** One filled path: its nodes and its fill. */
    public static final class VectorPath {
        public final List<PathNode> nodes;
        public final SolidFill fill;

        public VectorPath(List<PathNode> nodes, SolidFill fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, List<VectorPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    /** Fills every path with argb, scaled from the viewport to a square of sizePx. */
    public void draw(Canvas canvas, float sizePx, int argb) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(argb);
        canvas.drawPath(toPath(sizePx), paint);
    }

    /** All paths as one android.graphics.Path, scaled from the viewport to a square of sizePx. */
    public Path toPath(float sizePx) {
        Path out = new Path();
        for (VectorPath vectorPath : paths) {
            addNodes(out, vectorPath.nodes);
        }
        Matrix matrix = new Matrix();
        // defaultWidth and defaultHeight are not read, and each axis is scaled on its own: a 24x12
        // viewport at sizePx 48 scales x by 2 and y by 4.
        matrix.setScale(sizePx / viewportWidth, sizePx / viewportHeight);
        out.transform(matrix);
        return out;
    }

    /** Appends the nodes; arcs, quads and unknown nodes are skipped. */
    private static void addNodes(Path path, List<PathNode> nodes) {
        // Current point, start of the sub-path, and the last cubic control point.
        float x = 0f, y = 0f, startX = 0f, startY = 0f, ctrlX = 0f, ctrlY = 0f;
        // Compose draws ArcTo and quadratic nodes; here they leave the current point where it was,
        // so a following relative node starts from there.
        for (PathNode node : nodes) {
            boolean cubic = false;
            if (node instanceof MoveTo) {
                MoveTo n = (MoveTo) node;
                x = startX = n.x;
                y = startY = n.y;
                path.moveTo(x, y);
            } else if (node instanceof RelativeMoveTo) {
                RelativeMoveTo n = (RelativeMoveTo) node;
                x = startX = x + n.dx;
                y = startY = y + n.dy;
                path.moveTo(x, y);
            } else if (node instanceof LineTo) {
                LineTo n = (LineTo) node;
                x = n.x;
                y = n.y;
                path.lineTo(x, y);
            } else if (node instanceof RelativeLineTo) {
                RelativeLineTo n = (RelativeLineTo) node;
                x += n.dx;
                y += n.dy;
                path.lineTo(x, y);
            } else if (node instanceof HorizontalTo) {
                x = ((HorizontalTo) node).x;
                path.lineTo(x, y);
            } else if (node instanceof RelativeHorizontalTo) {
                x += ((RelativeHorizontalTo) node).dx;
                path.lineTo(x, y);
            } else if (node instanceof VerticalTo) {
                y = ((VerticalTo) node).y;
                path.lineTo(x, y);
            } else if (node instanceof RelativeVerticalTo) {
                y += ((RelativeVerticalTo) node).dy;
                path.lineTo(x, y);
            } else if (node instanceof CurveTo) {
                CurveTo n = (CurveTo) node;
                path.cubicTo(n.x1, n.y1, n.x2, n.y2, n.x3, n.y3);
                ctrlX = n.x2;
                ctrlY = n.y2;
                x = n.x3;
                y = n.y3;
                cubic = true;
            } else if (node instanceof RelativeCurveTo) {
                RelativeCurveTo n = (RelativeCurveTo) node;
                path.cubicTo(x + n.dx1, y + n.dy1, x + n.dx2, y + n.dy2, x + n.dx3, y + n.dy3);
                ctrlX = x + n.dx2;
                ctrlY = y + n.dy2;
                x += n.dx3;
                y += n.dy3;
                cubic = true;
            } else if (node instanceof ReflectiveCurveTo) {
                ReflectiveCurveTo n = (ReflectiveCurveTo) node;
                path.cubicTo(2 * x - ctrlX, 2 * y - ctrlY, n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1;
                ctrlY = n.y1;
                x = n.x2;
                y = n.y2;
                cubic = true;
            } else if (node instanceof RelativeReflectiveCurveTo) {
                RelativeReflectiveCurveTo n = (RelativeReflectiveCurveTo) node;
                path.cubicTo(2 * x - ctrlX, 2 * y - ctrlY, x + n.dx1, y + n.dy1, x + n.dx2, y + n.dy2);
                ctrlX = x + n.dx1;
                ctrlY = y + n.dy1;
                x += n.dx2;
                y += n.dy2;
                cubic = true;
            } else if (node == Close.INSTANCE) {
                path.close();
                x = startX;
                y = startY;
            }
            // A reflective curve after any other node mirrors the current point, i.e. uses it.
            if (!cubic) {
                ctrlX = x;
                ctrlY = y;
            }
        }
    }
}
