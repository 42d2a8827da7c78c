// Stand-in for Compose ui's GlobalPositionAwareModifierNode.
package tree;

public interface GlobalPositionAwareModifierNode {
    /** onGloballyPositioned. */
    void Z(Object coordinates);
}
