// Stand-in for Compose's currentValueOf (a composition local read from a modifier node).
package nodes;

public final class Helpers {
    private Helpers() {
    }

    /** Without a composition, a local's value is what its key field holds, so key is returned. */
    public static Object read(Object node, Object key) {
        return key;
    }
}
