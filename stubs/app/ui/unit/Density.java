// Stand-in for Compose ui's Density.
package app.ui.unit;

public interface Density {
}
