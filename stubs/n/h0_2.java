// Stand-in for a Compose foundation node.
package n;

import kotlin.coroutines.Continuation;

public class h0_2 {
    /** The caller of the node's suspend call (u0.l_2.a) while it waits. */
    public Continuation waiting;
}
