// Stand-in for a Compose traversal key object.
package motion;

public final class TraversalKey {
    public static final Object a = new Object();

    private TraversalKey() {
    }
}
