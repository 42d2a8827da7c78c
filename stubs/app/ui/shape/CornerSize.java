// Stand-in for Compose foundation's CornerSize.
package app.ui.shape;

public interface CornerSize {
}
