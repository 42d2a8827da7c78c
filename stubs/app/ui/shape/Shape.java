// Stand-in for Compose ui's Shape.
package app.ui.shape;

public interface Shape {
}
