// Stand-in for Compose runtime's Recomposer.
package runtime;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class Recomposer {
    /** stateLock. */
    public final Object stateLock = new Object();
    /** closeCause. */
    public Throwable closeCause;
    /** state. */
    public final MutableStateFlow<RecomposerState> state = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
}
