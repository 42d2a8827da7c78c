// Stand-in for Compose ui's GlobalPositionAwareModifierNode.
package t1;

public interface m_2 {
    /** onGloballyPositioned. */
    void Z(Object coordinates);
}
