// Stand-in for Compose ui's Outline.Generic.
package graphics;

import graphics.Path;

public class GenericOutline {
    public Path path;
}
