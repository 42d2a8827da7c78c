// Stand-in for Compose ui's Outline.Generic.
package graphics;

public class GenericOutline {
    public Path path;
}
