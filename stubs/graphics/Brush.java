// Stand-in for Compose ui's Brush.
package graphics;

public abstract class Brush {
}
