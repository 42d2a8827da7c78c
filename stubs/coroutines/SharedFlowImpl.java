// Stand-in for a kotlinx.coroutines shared flow as the shrinker left it (an interaction source's flow).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class SharedFlowImpl {
    /** The interactions; emitted with tryEmit, 16 buffered, oldest dropped. */
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** Collects the flow into the collector; a shared flow's collection ends only by cancellation. */
    public static Object collect(SharedFlowImpl flow, Object collector, Continuation continuation) {
        return flow.flow.collect((FlowCollector) collector, continuation);
    }
}
