// Stand-in for a Compose traversal key object.
package motion;

public final class TraversalKey {
    public static final Object KEY = new Object();

    private TraversalKey() {
    }
}
