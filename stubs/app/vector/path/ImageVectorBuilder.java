// Stand-in for Compose's ImageVector.Builder: collects filled paths, then builds the ImageVector.
package app.vector.path;

import graphics.SolidFill;
import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    public final float width;
    public final float height;
    public final ArrayList<ImageVector.VectorPath> paths = new ArrayList<>();

    /** The viewport equals width x height; mask marks the defaulted arguments and is not read. */
    public ImageVectorBuilder(String name, float width, float height, int mask) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** Adds one path filled with fill; mask marks the defaulted arguments and is not read. */
    public static void addPath(ImageVectorBuilder builder, List<? extends PathNode> nodes, SolidFill fill, int mask) {
        builder.paths.add(new ImageVector.VectorPath(new ArrayList<PathNode>(nodes), fill));
    }

    public ImageVector build() {
        return new ImageVector(name, width, height, width, height, new ArrayList<>(paths));
    }
}
