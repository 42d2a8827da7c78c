// Stand-in for a Compose foundation interaction collector.
package app.foundation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public class InteractionCollector implements FlowCollector<Object> {
    private final InteractionCollectingNode source;

    public InteractionCollector(Ref.ObjectRef first, Ref.ObjectRef second, Ref.ObjectRef third, InteractionCollectingNode source, int kind) {
        this.source = source;
    }

    /** Records each interaction on the node as its last one. */
    @Override
    public Object emit(Object interaction, Continuation continuation) {
        source.last = interaction;
        return kotlin.Unit.INSTANCE;
    }
}
