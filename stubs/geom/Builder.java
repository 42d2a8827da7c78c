// Stand-in for a library builder handed to kit.Wrapper.
package geom;

public class Builder {
}
