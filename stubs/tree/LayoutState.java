// Stand-in for Compose ui's LayoutNode.LayoutState.
package tree;

public enum LayoutState {
    Idle
}
