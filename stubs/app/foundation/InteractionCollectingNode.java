// Stand-in for a Compose foundation node that collects interactions.
package app.foundation;

public class InteractionCollectingNode {
    public final Source interactionSource = new Source();

    /** The last interaction collected. */
    public Object last;

    /** The interaction source; a is its flow of interactions. */
    public static final class Source {
        public coroutines.SharedFlowImpl interactions;
    }
}
