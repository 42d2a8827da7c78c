// Stand-in for a Compose traversal key object.
package motion;

public final class f_2 {
    public static final Object a = new Object();

    private f_2() {
    }
}
