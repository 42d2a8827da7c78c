// Stand-in for Compose runtime's Recomposer.
package f0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class h2_2 {
    /** stateLock. */
    public final Object c = new Object();
    /** closeCause. */
    public Throwable e;
    /** state. */
    public final MutableStateFlow<b2_2> u = StateFlowKt.MutableStateFlow(b2_2.Inactive);
}
