// Stand-in for a library wrapper over a configuration and a builder.
package kit;

import geom.Builder;

public class Wrapper {
    public Wrapper(Config config, Builder builder) {
    }
}
