// Stand-in for Material 3's Typography.
package app.ui;

public final class ComponentStyles {
}
