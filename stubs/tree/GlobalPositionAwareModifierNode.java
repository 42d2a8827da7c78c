// Stand-in for Compose ui's GlobalPositionAwareModifierNode.
package tree;

public interface GlobalPositionAwareModifierNode {
    /** onGloballyPositioned. */
    void onGloballyPositioned(Object coordinates);
}
