// Stand-in for a Compose foundation node helper (a node's suspend call).
package app.foundation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendingNodes {
    private SuspendingNodes() {}

    /** Suspends the caller; the node keeps its continuation until someone resumes it. */
    public static Object await(app.foundation.SuspendingNode node, Object value, Continuation continuation) {
        node.waiting = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
