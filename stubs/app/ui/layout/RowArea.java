// Stand-in for Compose foundation's RowScope.
package app.ui.layout;

public final class RowArea {
    public static final RowArea INSTANCE = new RowArea();

    private RowArea() {
    }
}
