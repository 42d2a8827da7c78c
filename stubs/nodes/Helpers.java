// Stand-in for Compose's currentValueOf (a composition local read from a modifier node).
package nodes;

public final class Helpers {
    private Helpers() {
    }

    public static Object read(Object node, Object key) {
        return null;
    }
}
