// Stand-in for Compose foundation's Arrangement.Vertical.
package app.ui.layout;

public interface VerticalArrangement {
}
