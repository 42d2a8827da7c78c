// Stand-in for a Compose foundation node helper (a node's suspend call).
package u0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class l_2 {
    private l_2() {}

    /** Suspends the caller; the node keeps its continuation until someone resumes it. */
    public static Object a(n.h0_2 node, Object value, Continuation continuation) {
        node.waiting = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
