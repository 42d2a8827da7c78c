// Stand-in for Material 3's Shapes.
package app.ui;

public final class ComponentShapes {
}
