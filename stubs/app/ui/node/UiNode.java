// Stand-in for Compose ui's ComposeUiNode companion object.
package app.ui.node;

public final class UiNode {
    public static final UiNode COMPANION = new UiNode();

    private UiNode() {
    }
}
