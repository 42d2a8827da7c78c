// Stand-in for Compose foundation's Arrangement.spacedBy: a fixed gap between children.
package app.ui.layout;

public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    /** Gap in dp. */
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
