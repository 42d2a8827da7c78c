// Stand-in for Compose ui's node update blocks (ComposeUiNode.ApplyOnDeactivatedNodeAssertion and kin).
package app.ui.node;

public interface NodeUpdate {
    void apply(Object node);
}
