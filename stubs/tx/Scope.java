// Stand-in for Compose runtime's Snapshot.
package tx;

import kotlin.jvm.functions.Function1;

public class Scope {
    /** A nested read-observed snapshot; here the same scope. */
    public Scope takeNested(Function1 readObserver) {
        return this;
    }

    /** Makes this scope current and returns the previous one. */
    public Scope enter() {
        return this;
    }

    public static void restore(Scope previous) {
    }

    public void dispose() {
    }
}
