// Stand-in for Compose ui's SemanticsModifierNode.
package semantics;

public interface SemanticsModifierNode {
    /** shouldClearDescendantSemantics. */
    boolean shouldClearDescendantSemantics();

    /** shouldMergeDescendantSemantics. */
    boolean shouldMergeDescendantSemantics();

    /** applySemantics. */
    void applySemantics(app.telemetry.SemanticsPropertyReceiver receiver);

    /** isImportantForBounds. */
    boolean isImportantForBounds();
}
