// Stand-in for Compose foundation's ExcludeInsets: each side of a minus b, at least 0.
package app.insets;

/**
 * With no equals of its own this compares by identity, unlike Compose's, which compares included
 * and excluded.
 */
public final class ExcludeInsets implements ComposeInsets {
    public final ComposeInsets included;
    public final ComposeInsets excluded;

    public ExcludeInsets(ComposeInsets included, ComposeInsets excluded) {
        this.included = included;
        this.excluded = excluded;
    }

    @Override
    public int getLeft(app.ui.unit.Density density, app.ui.unit.LayoutDirection layoutDirection) {
        return Math.max(0, included.getLeft(density, layoutDirection) - excluded.getLeft(density, layoutDirection));
    }

    @Override
    public int getTop(app.ui.unit.Density density) {
        return Math.max(0, included.getTop(density) - excluded.getTop(density));
    }

    @Override
    public int getRight(app.ui.unit.Density density, app.ui.unit.LayoutDirection layoutDirection) {
        return Math.max(0, included.getRight(density, layoutDirection) - excluded.getRight(density, layoutDirection));
    }

    @Override
    public int getBottom(app.ui.unit.Density density) {
        return Math.max(0, included.getBottom(density) - excluded.getBottom(density));
    }
}
