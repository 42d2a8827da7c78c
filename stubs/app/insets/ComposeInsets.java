// Stand-in for Compose foundation's WindowInsets.
package app.insets;

public interface ComposeInsets {
    int a(app.ui.unit.Density density, app.ui.unit.LayoutDirection layoutDirection);

    int b(app.ui.unit.Density density);

    int c(app.ui.unit.Density density, app.ui.unit.LayoutDirection layoutDirection);

    int d(app.ui.unit.Density density);
}
