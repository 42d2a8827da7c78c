// Stand-in for Compose ui's node property setters (ComposeUiNode.Set*).
package app.ui.node;

public interface NodeSetter {
    void set(Object node, Object value);
}
