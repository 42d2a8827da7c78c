// Stand-in for Compose runtime's Snapshot.current.
package tx;

public final class Transactions {
    private static final Scope GLOBAL = new Scope();

    private Transactions() {
    }

    public static Scope current() {
        return GLOBAL;
    }
}
