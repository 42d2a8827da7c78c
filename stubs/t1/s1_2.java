// Stand-in for Compose ui's SemanticsModifierNode.
package t1;

public interface s1_2 {
    /** shouldClearDescendantSemantics. */
    boolean N();

    /** shouldMergeDescendantSemantics. */
    boolean O();

    /** applySemantics. */
    void W(app.telemetry.SemanticsPropertyReceiver receiver);

    /** isImportantForBounds. */
    boolean d();
}
