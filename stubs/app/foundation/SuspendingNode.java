// Stand-in for a Compose foundation node.
package app.foundation;

import kotlin.coroutines.Continuation;

public class SuspendingNode {
    /** The caller of the node's suspend call (app.foundation.SuspendingNodes.await) while it waits. */
    public Continuation waiting;
}
