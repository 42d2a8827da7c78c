// Stand-in for a kotlinx.coroutines shared flow as the shrinker left it (declaration only).
package x5;

import kotlin.coroutines.Continuation;

public class q_2 {
    /** Collects the flow into the collector; nothing to collect here. */
    public static Object j(q_2 flow, Object collector, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
