// Stand-in for Compose foundation's WindowInsets.
package r;

public interface t0_2 {
    int a(app.ui.unit.Density density, app.ui.unit.LayoutDirection layoutDirection);

    int b(app.ui.unit.Density density);

    int c(app.ui.unit.Density density, app.ui.unit.LayoutDirection layoutDirection);

    int d(app.ui.unit.Density density);
}
