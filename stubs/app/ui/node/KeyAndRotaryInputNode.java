// Stand-in for Compose ui's key and rotary input node.
package app.ui.node;

public class KeyAndRotaryInputNode {
    /** onKeyEvent. */
    public boolean g(l1.b_2 event) {
        return false;
    }

    /** onRotaryScrollEvent. */
    public boolean t(o1.m_2 event) {
        return false;
    }
}
