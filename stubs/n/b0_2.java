// Stand-in for a Compose foundation interaction collector.
package n;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public class b0_2 implements FlowCollector<Object> {
    private final c0_2 source;

    public b0_2(Ref.ObjectRef first, Ref.ObjectRef second, Ref.ObjectRef third, c0_2 source, int kind) {
        this.source = source;
    }

    /** Records each interaction on the node as its last one. */
    @Override
    public Object emit(Object interaction, Continuation continuation) {
        source.last = interaction;
        return kotlin.Unit.INSTANCE;
    }
}
