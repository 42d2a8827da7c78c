// Stand-in for Compose foundation's WindowInsets.
package app.insets;

public interface ComposeInsets {
    int getLeft(app.ui.unit.Density density, app.ui.unit.LayoutDirection layoutDirection);

    int getTop(app.ui.unit.Density density);

    int getRight(app.ui.unit.Density density, app.ui.unit.LayoutDirection layoutDirection);

    int getBottom(app.ui.unit.Density density);
}
