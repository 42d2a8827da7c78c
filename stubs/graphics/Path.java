// Stand-in for Compose ui's graphics Path.
package graphics;

public class Path {
}
