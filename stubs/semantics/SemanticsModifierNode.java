// Stand-in for Compose ui's SemanticsModifierNode.
package semantics;

public interface SemanticsModifierNode {
    /** shouldClearDescendantSemantics. */
    boolean N();

    /** shouldMergeDescendantSemantics. */
    boolean O();

    /** applySemantics. */
    void W(app.telemetry.SemanticsPropertyReceiver receiver);

    /** isImportantForBounds. */
    boolean d();
}
