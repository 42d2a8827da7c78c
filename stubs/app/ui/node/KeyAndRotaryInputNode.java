// Stand-in for Compose ui's key and rotary input node.
package app.ui.node;

public class KeyAndRotaryInputNode {
    /** onKeyEvent. */
    public boolean onKeyEvent(input.KeyEvent event) {
        return false;
    }

    /** onRotaryScrollEvent. */
    public boolean onRotaryScrollEvent(input.RotaryScrollEvent event) {
        return false;
    }
}
